package app.support.outline.calls;

import app.binding.EventDispatcher;
import app.util.hidden.HiddenStrings;

/**
 * Stand-in for a hidden-string class that the first commit calls but does not hold. It does not decode: each call
 * returns the stable token of {@link HiddenStrings} (the key in decimal, and where the array is not empty ':' and the
 * bytes in hex), and a helper that also appends, logs, sets a view or builds a map does that work on the token.
 */
public class Outlined {
    protected Outlined() {
    }

    public static String dispatchRecord(byte[] p0, int p1, Object p2, Object p3) {
        if (p2 instanceof EventDispatcher) EventDispatcher.dispatch(HiddenStrings.token(p0, p1), p3);
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String dispatchUpdate(byte[] p0, int p1, Object p2, Object p3) {
        if (p2 instanceof EventDispatcher) EventDispatcher.dispatch(HiddenStrings.token(p0, p1), p3);
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static java.util.HashMap<String, String> newBundle(byte[] p0, int p1, String p2) {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        map.put(HiddenStrings.token(p0, p1), p2);
        return map;
    }

    public static java.util.HashMap<String, String> newKeyedBundle(byte[] p0, int p1, String p2) {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        map.put(HiddenStrings.token(p0, p1), p2);
        return map;
    }
}
