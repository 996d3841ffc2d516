package app.text.builder;

import app.util.hidden.HiddenStrings;

/**
 * Stand-in for a hidden-string class that the first commit calls but does not hold. It does not decode: each call
 * returns the stable token of {@link HiddenStrings} (the key in decimal, and where the array is not empty ':' and the
 * bytes in hex), and a helper that also appends, logs, sets a view or builds a map does that work on the token.
 */
public class StringBuilders {
    protected StringBuilders() {
    }

    public static String appendDecoded(byte[] p0, int p1, Object p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendField(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendFieldToString(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendLabeled(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendLabeledToString(byte[] p0, int p1, StringBuilder p2, Object p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String appendSuffixToString(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String appendTailToString(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }

    public static String appendToString(StringBuilder p0, Object p1, char p2) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2);
        return text.toString();
    }

    public static StringBuilder builderOf(Object p0) {
        StringBuilder text = HiddenStrings.append(p0);
        return text;
    }

    public static String finish(byte[] p0, int p1, StringBuilder p2) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2);
        return text.toString();
    }
}
