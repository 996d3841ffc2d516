package app.support.text.span;

import app.util.hidden.HiddenStrings;

/**
 * Stand-in for a hidden-string class that the first commit calls but does not hold. It does not decode: each call
 * returns the stable token of {@link HiddenStrings} (the key in decimal, and where the array is not empty ':' and the
 * bytes in hex), and a helper that also appends, logs, sets a view or builds a map does that work on the token.
 */
public class SpanTextHelper {
    protected SpanTextHelper() {
    }

    public static String appendDecoded(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static void setForegroundSpan(int p0, Object p1, int p2, int p3, int p4) {
        ((android.text.Spannable) p1).setSpan(new android.text.style.ForegroundColorSpan((Integer) p0), (Integer) p2, (Integer) p3, (Integer) p4);
    }
}
