package com.strings.text.core;

import app.util.hidden.HiddenStrings;

/**
 * Stand-in for a hidden-string class that the first commit calls but does not hold. It does not decode: each call
 * returns the stable token of {@link HiddenStrings} (the key in decimal, and where the array is not empty ':' and the
 * bytes in hex), and a helper that also appends, logs, sets a view or builds a map does that work on the token.
 */
public class TextOps {
    protected TextOps() {
    }

    public static String appendSummaryParts(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendTitleParts(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String finishSummary(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String finishTitle(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static void setColorSpan(int p0, Object p1, int p2, int p3, int p4) {
        ((android.text.Spannable) p1).setSpan(new android.text.style.ForegroundColorSpan((Integer) p0), (Integer) p2, (Integer) p3, (Integer) p4);
    }

    public static void setStyleSpan(int p0, Object p1, int p2, int p3, int p4) {
        ((android.text.Spannable) p1).setSpan(new android.text.style.StyleSpan((Integer) p0), (Integer) p2, (Integer) p3, (Integer) p4);
    }
}
