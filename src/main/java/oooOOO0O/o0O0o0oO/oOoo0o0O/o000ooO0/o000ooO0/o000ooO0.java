package oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0;

import app.util.hidden.HiddenStrings;

/**
 * Stand-in for a hidden-string class that the first commit calls but does not hold. It does not decode: each call
 * returns the stable token of {@link HiddenStrings} (the key in decimal, and where the array is not empty ':' and the
 * bytes in hex), and a helper that also appends, logs, sets a view or builds a map does that work on the token.
 */
public class o000ooO0 extends oOoOOOo.oo0O0OoO.o000ooO0 {
    protected o000ooO0() {
    }
}
