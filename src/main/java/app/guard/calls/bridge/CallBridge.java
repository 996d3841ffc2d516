package app.guard.calls.bridge;

import app.util.hidden.HiddenStrings;

/**
 * Stand-in for a hidden-string class that the first commit calls but does not hold. It does not decode: each call
 * returns the stable token of {@link HiddenStrings} (the key in decimal, and where the array is not empty ':' and the
 * bytes in hex), and a helper that also appends, logs, sets a view or builds a map does that work on the token.
 */
public class CallBridge {
    protected CallBridge() {
    }

    public static Object adapterOf(byte[] p0, int p1, Object p2) {
        return HiddenStrings.adapterOf(p2);
    }

    public static String appendValue(byte[] p0, int p1, StringBuilder p2, int p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static android.view.View callForView(byte[] p0, int p1, android.view.Window p2, int p3) {
        return HiddenStrings.onView(p2, p3);
    }

    public static String callWithInt(byte[] p0, int p1, Object p2, int p3) {
        HiddenStrings.applyFlag(p2, p3);
        return HiddenStrings.token(p0, p1);
    }

    public static String concat(String p0, Object p1) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        return text.toString();
    }

    public static android.util.DisplayMetrics displayMetrics(byte[] p0, int p1, android.content.res.Resources p2) {
        return HiddenStrings.metrics(p2);
    }

    public static android.util.DisplayMetrics displayMetricsOf(byte[] p0, int p1, android.content.res.Resources p2) {
        return HiddenStrings.metrics(p2);
    }

    public static String stringOf(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static StringBuilder textBuilder(byte[] p0, int p1, Object p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text;
    }
}
