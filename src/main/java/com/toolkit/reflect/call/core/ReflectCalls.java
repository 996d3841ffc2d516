package com.toolkit.reflect.call.core;

import app.util.hidden.HiddenStrings;

/**
 * Stand-in for a hidden-string class that the first commit calls but does not hold. It does not decode: each call
 * returns the stable token of {@link HiddenStrings} (the key in decimal, and where the array is not empty ':' and the
 * bytes in hex), and a helper that also appends, logs, sets a view or builds a map does that work on the token.
 */
public class ReflectCalls {
    protected ReflectCalls() {
    }

    public static android.view.View invokeOnView(byte[] p0, int p1, Object p2, Object p3) {
        return HiddenStrings.view(p2);
    }

    public static android.view.View invokeOnWindow(byte[] p0, int p1, Object p2, int p3) {
        return HiddenStrings.onView(p2, p3);
    }
}
