package app.crypto.reflect;

import app.binding.EventDispatcher;
import app.util.hidden.HiddenStrings;

/**
 * Stand-in for a hidden-string class that the first commit calls but does not hold. It does not decode: each call
 * returns the stable token of {@link HiddenStrings} (the key in decimal, and where the array is not empty ':' and the
 * bytes in hex), and a helper that also appends, logs, sets a view or builds a map does that work on the token.
 */
public class HiddenCalls {
    protected HiddenCalls() {
    }

    public static android.os.Bundle bundleWith(byte[] p0, int p1, String p2) {
        return HiddenStrings.bundle(HiddenStrings.token(p0, p1), p2);
    }

    public static android.view.View callForView(byte[] p0, int p1, Object p2, int p3) {
        return HiddenStrings.onView(p2, p3);
    }

    public static Object callMethod(byte[] p0, int p1, Object p2) {
        return HiddenStrings.adapterOf(p2);
    }

    public static String callMethodWithInt(byte[] p0, int p1, Object p2, int p3) {
        HiddenStrings.applyFlag(p2, p3);
        return HiddenStrings.token(p0, p1);
    }

    public static String callWithInt(byte[] p0, int p1, Object p2, int p3) {
        HiddenStrings.applyFlag(p2, p3);
        return HiddenStrings.token(p0, p1);
    }

    public static android.util.DisplayMetrics displayMetricsOf(byte[] p0, int p1, Object p2) {
        return HiddenStrings.metrics(p2);
    }

    public static Object invokeEncoded(byte[] p0, int p1, Object p2) {
        return HiddenStrings.adapterOf(p2);
    }

    public static Object invokeHidden(byte[] p0, int p1, Object p2) {
        return HiddenStrings.adapterOf(p2);
    }

    public static String invokeWithInt(byte[] p0, int p1, Object p2, int p3) {
        HiddenStrings.applyFlag(p2, p3);
        return HiddenStrings.token(p0, p1);
    }

    public static java.util.HashMap invokeWithMap(byte[] p0, int p1, Object p2, Object p3) {
        if (p2 instanceof EventDispatcher) EventDispatcher.dispatch(HiddenStrings.token(p0, p1), p3);
        return HiddenStrings.map(HiddenStrings.token(p0, p1), p2, p3);
    }
}
