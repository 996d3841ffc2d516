package oOoOOOo.oo0O0OoO;

import app.util.hidden.HiddenStrings;

/**
 * Stand-in for a hidden-string class that the first commit calls but does not hold. It does not decode: each call
 * returns the stable token of {@link HiddenStrings} (the key in decimal, and where the array is not empty ':' and the
 * bytes in hex), and a helper that also appends, logs, sets a view or builds a map does that work on the token.
 */
public class o000ooO0 {
    protected o000ooO0() {
    }

    public static String OooO0o0(StringBuilder p0, Object p1, Object p2) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2);
        return text.toString();
    }

    public static String o0000ooO(byte[] p0, int p1, Object p2, int p3) {
        HiddenStrings.applyFlag(p2, p3);
        return HiddenStrings.token(p0, p1);
    }

    /** Starts a builder with the token (its caller appends the rest). */
    public static StringBuilder o000OOoO(byte[] p0, int p1, Object p2) {
        return HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
    }

    public static String o000o0o0(StringBuilder p0, Object p1, char p2) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2);
        return text.toString();
    }

    public static String o000ooO0(byte[] p0, int p1) {
        return HiddenStrings.token(p0, p1);
    }

    public static StringBuilder o00O0O0O(Object p0) {
        StringBuilder text = HiddenStrings.append(p0);
        return text;
    }

    public static android.util.DisplayMetrics o0O0OOo(byte[] p0, int p1, android.content.res.Resources p2) {
        return HiddenStrings.metrics(p2);
    }

    public static String o0O0o0OO(byte[] p0, int p1, Object p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String o0Oo0OOo(Object p0, int p1, Object p2, Object p3) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2, p3);
        return text.toString();
    }

    public static String o0Oo0Ooo(byte[] p0, int p1, Object p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String o0oOooo(byte[] p0, int p1, String p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String o0oooO0o(byte[] p0, int p1, StringBuilder p2, String p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static android.view.View o0ooooo0(byte[] p0, int p1, Object p2, int p3) {
        return HiddenStrings.onView(p2, p3);
    }

    public static boolean oO0O00(byte[] p0, int p1, Object p2) {
        return HiddenStrings.truth(p2);
    }

    public static String oO0oOOOo(byte[] p0, int p1) {
        return HiddenStrings.token(p0, p1);
    }

    public static String oOO0Oo0(byte[] p0, int p1, Object p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String oOOOO0OO(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String oOoo0Oo0(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String oo0000OO(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String ooO0O0OO(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String ooO0OO0O(byte[] p0, int p1, Object p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static Object ooOO0OO(byte[] p0, int p1, Object p2) {
        return HiddenStrings.adapterOf(p2);
    }

    public static String ooOO0ooO(byte[] p0, int p1, android.view.View p2, int p3) {
        HiddenStrings.applyFlag(p2, p3);
        return HiddenStrings.token(p0, p1);
    }

    public static String ooOOO00O(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String ooooooO0(byte[] p0, int p1, Object p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }
}
