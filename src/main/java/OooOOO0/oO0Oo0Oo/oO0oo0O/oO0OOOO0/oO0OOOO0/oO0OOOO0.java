package OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0;

import app.util.hidden.HiddenStrings;

/**
 * Stand-in for a hidden-string class that the first commit calls but does not hold. It does not decode: each call
 * returns the stable token of {@link HiddenStrings} (the key in decimal, and where the array is not empty ':' and the
 * bytes in hex), and a helper that also appends, logs, sets a view or builds a map does that work on the token.
 */
public class oO0OOOO0 {
    protected oO0OOOO0() {
    }

    public static int o000Ooo0(Object p0, Object p1) {
        return HiddenStrings.columnIndex(p0, p1);
    }

    public static String o000Ooo0(byte[] p0, int p1, StringBuilder p2, int p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String o00O0oOo(Object p0, Object p1) {
        StringBuilder text = HiddenStrings.append(p0, p1);
        return text.toString();
    }

    public static String o00OO0oo(byte[] p0, int p1, StringBuilder p2, String p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String o0OOOOO0(byte[] p0, int p1, Object p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String o0OOOoo(byte[] p0, int p1, Object p2, int p3) {
        HiddenStrings.applyFlag(p2, p3);
        return HiddenStrings.token(p0, p1);
    }

    public static String o0OOoO(Object p0) {
        StringBuilder text = HiddenStrings.append(p0);
        return text.toString();
    }

    public static Object o0o0O0O(byte[] p0, int p1, Object p2) {
        return HiddenStrings.adapterOf(p2);
    }

    public static String o0o0o00O(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String oO0OOOO0(byte[] p0, int p1) {
        return HiddenStrings.token(p0, p1);
    }

    public static android.view.View oO0oo0O(byte[] p0, int p1, Object p2, int p3) {
        return HiddenStrings.onView(p2, p3);
    }

    public static String oO0oo0oo(StringBuilder p0, Object p1, Object p2) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2);
        return text.toString();
    }

    public static String oOO0oO0O(byte[] p0, int p1, StringBuilder p2, String p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String oOo00OO(byte[] p0, int p1) {
        return HiddenStrings.token(p0, p1);
    }

    public static String oOoOOO0O(Object p0) {
        StringBuilder text = HiddenStrings.append(p0);
        return text.toString();
    }

    public static android.util.DisplayMetrics oo0O0oOO(byte[] p0, int p1, android.content.res.Resources p2) {
        return HiddenStrings.metrics(p2);
    }

    public static String oo0Oo000(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String ooO0O0OO(StringBuilder p0, Object p1, char p2) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2);
        return text.toString();
    }

    public static String ooO0O0Oo(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String oooo0o0o(android.content.Context p0, Object p1, Object p2) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2);
        return text.toString();
    }

    public static String oooo0o0o(byte[] p0, int p1, Object p2, int p3) {
        HiddenStrings.applyFlag(p2, p3);
        return HiddenStrings.token(p0, p1);
    }
}
