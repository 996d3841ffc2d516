package app.runtime.call;

import app.binding.EventDispatcher;
import app.util.hidden.HiddenStrings;

/**
 * Stand-in for a hidden-string class that the first commit calls but does not hold. It does not decode: each call
 * returns the stable token of {@link HiddenStrings} (the key in decimal, and where the array is not empty ':' and the
 * bytes in hex), and a helper that also appends, logs, sets a view or builds a map does that work on the token.
 */
public class Invoker {
    protected Invoker() {
    }

    public static boolean callForBoolean(byte[] p0, int p1, Object p2) {
        return HiddenStrings.truth(p2);
    }

    public static boolean callWithBoolean(byte[] p0, int p1, Object p2, boolean p3) {
        return HiddenStrings.truth(p3);
    }

    public static String invokeVoid(byte[] p0, int p1, Object p2, Object p3) {
        if (p2 instanceof EventDispatcher) EventDispatcher.dispatch(HiddenStrings.token(p0, p1), p3);
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static android.util.DisplayMetrics metricsOf(byte[] p0, int p1, android.content.res.Resources p2) {
        return HiddenStrings.metrics(p2);
    }

    public static java.util.HashMap newParams(byte[] p0, int p1, Object p2) {
        return HiddenStrings.map(HiddenStrings.token(p0, p1), p2);
    }
}
