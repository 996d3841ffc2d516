package app.util.builders;

import app.binding.EventDispatcher;
import app.util.hidden.HiddenStrings;

/**
 * Stand-in for a hidden-string class that the first commit calls but does not hold. It does not decode: each call
 * returns the stable token of {@link HiddenStrings} (the key in decimal, and where the array is not empty ':' and the
 * bytes in hex), and a helper that also appends, logs, sets a view or builds a map does that work on the token.
 */
public class DecodeHelper {
    protected DecodeHelper() {
    }

    public static String appendDecoded(byte[] p0, int p1, Object p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static StringBuilder builderOf(String p0) {
        StringBuilder text = HiddenStrings.append(p0);
        return text;
    }

    public static java.util.HashMap paramsOf(byte[] p0, int p1, Object p2) {
        return HiddenStrings.map(HiddenStrings.token(p0, p1), p2);
    }

    public static String reportWithParams(byte[] p0, int p1, Object p2, Object p3) {
        if (p2 instanceof EventDispatcher) EventDispatcher.dispatch(HiddenStrings.token(p0, p1), p3);
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        HiddenStrings.log(p3, text);
        return text.toString();
    }
}
