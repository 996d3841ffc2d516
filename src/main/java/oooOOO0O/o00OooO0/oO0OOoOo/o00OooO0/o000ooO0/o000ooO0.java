package oooOOO0O.o00OooO0.oO0OOoOo.o00OooO0.o000ooO0;

/**
 * Stand-in for a hidden-string helper that decodes a byte array in place. It does not decode (see
 * app.util.hidden.HiddenStrings): the array is left as it is.
 */
public class o000ooO0 {
    private o000ooO0() {
    }

    public static void o000ooO0(byte[] bytes, int key) {
    }
}
