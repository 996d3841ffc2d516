package app.support.view.helper;

import app.util.hidden.HiddenStrings;

/**
 * Stand-in for a hidden-string class that the first commit calls but does not hold. It does not decode: each call
 * returns the stable token of {@link HiddenStrings} (the key in decimal, and where the array is not empty ':' and the
 * bytes in hex), and a helper that also appends, logs, sets a view or builds a map does that work on the token.
 */
public class ViewHelper {
    protected ViewHelper() {
    }

    public static String applyVisibility(byte[] p0, int p1, Object p2, int p3) {
        HiddenStrings.applyFlag(p2, p3);
        return HiddenStrings.token(p0, p1);
    }

    public static android.view.View callView(byte[] p0, int p1, Object p2, int p3) {
        return HiddenStrings.onView(p2, p3);
    }

    public static String newBuilder(byte[] p0, int p1, Object p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static StringBuilder newTextBuilder(byte[] p0, int p1, Object p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text;
    }

    public static String setAlpha(byte[] p0, int p1, Object p2, float p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String setClickable(byte[] p0, int p1, Object p2, boolean p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static void setColorSpan(int p0, Object p1, int p2, int p3, int p4) {
        ((android.text.Spannable) p1).setSpan(new android.text.style.ForegroundColorSpan((Integer) p0), (Integer) p2, (Integer) p3, (Integer) p4);
    }

    public static String setViewVisibility(byte[] p0, int p1, Object p2, int p3) {
        HiddenStrings.applyFlag(p2, p3);
        return HiddenStrings.token(p0, p1);
    }

    public static String setVisibility(byte[] p0, int p1, Object p2, int p3) {
        HiddenStrings.applyFlag(p2, p3);
        return HiddenStrings.token(p0, p1);
    }

    public static String updateVisibility(byte[] p0, int p1, Object p2, int p3) {
        HiddenStrings.applyFlag(p2, p3);
        return HiddenStrings.token(p0, p1);
    }
}
