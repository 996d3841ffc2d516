package app.data.store.codec.bytes;

import app.util.hidden.HiddenStrings;

/**
 * Stand-in for a hidden-string class that the first commit calls but does not hold. It does not decode: each call
 * returns the stable token of {@link HiddenStrings} (the key in decimal, and where the array is not empty ':' and the
 * bytes in hex), and a helper that also appends, logs, sets a view or builds a map does that work on the token.
 */
public class InPlaceDecoder {
    protected InPlaceDecoder() {
    }

    public static String decode(Object p0, int p1) {
        HiddenStrings.applyFlag(p0, p1);
        return String.valueOf(p0);
    }
}
