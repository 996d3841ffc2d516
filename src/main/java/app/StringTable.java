package app;

import app.util.hidden.HiddenStrings;

/**
 * Stand-in for a hidden-string class that the first commit calls but does not hold. It does not decode: each call
 * returns the stable token of {@link HiddenStrings} (the key in decimal, and where the array is not empty ':' and the
 * bytes in hex), and a helper that also appends, logs, sets a view or builds a map does that work on the token.
 */
public class StringTable {
    protected StringTable() {
    }

    /** The shared table objects that callers cast to StringDecoder or AdListener; they hold no texts. */
    public static final app.crypto.base64.StringDecoder INSTANCE = new app.crypto.base64.StringDecoder() {
    };

    public static final Object instance = (app.network.api3.AdListener) HiddenStrings::token;

    public static final Object decoder = INSTANCE;

    public static String actionBatteryChanged() {
        StringBuilder text = new StringBuilder();
        return text.toString();
    }

    public static String actionPowerConnected() {
        StringBuilder text = new StringBuilder();
        return text.toString();
    }

    public static String actionPowerDisconnected() {
        StringBuilder text = new StringBuilder();
        return text.toString();
    }

    public static String blockedReason() {
        StringBuilder text = new StringBuilder();
        return text.toString();
    }

    public static String cooldownReason() {
        StringBuilder text = new StringBuilder();
        return text.toString();
    }

    public static String decode(byte[] p0) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0));
        return text.toString();
    }

    public static String decode(byte[] p0, int p1) {
        return HiddenStrings.token(p0, p1);
    }

    public static String decode(Object p0, int p1, Object p2, Object p3) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2, p3);
        return text.toString();
    }

    public static String decodeBytes(Object p0, int p1) {
        HiddenStrings.applyFlag(p0, p1);
        return String.valueOf(p0);
    }

    public static String decodeInPlace(Object p0, int p1) {
        HiddenStrings.applyFlag(p0, p1);
        return String.valueOf(p0);
    }

    public static String decodeString13() {
        StringBuilder text = new StringBuilder();
        return text.toString();
    }

    public static String decodeString3() {
        StringBuilder text = new StringBuilder();
        return text.toString();
    }

    public static String encryptAction() {
        StringBuilder text = new StringBuilder();
        return text.toString();
    }

    public static String extraLevel() {
        StringBuilder text = new StringBuilder();
        return text.toString();
    }

    public static String get(android.content.Context p0, Object p1, String p2) {
        StringBuilder text = HiddenStrings.append(p0, p1, p2);
        return text.toString();
    }

    public static String getEntry29() {
        StringBuilder text = new StringBuilder();
        return text.toString();
    }

    public static String getErrorTag() {
        StringBuilder text = new StringBuilder();
        return text.toString();
    }

    public static String levelExtra() {
        StringBuilder text = new StringBuilder();
        return text.toString();
    }

    public static String limitReason() {
        StringBuilder text = new StringBuilder();
        return text.toString();
    }

    public static String preload(byte[] p0, int p1) {
        return HiddenStrings.token(p0, p1);
    }

    public static String primaryEventKey() {
        StringBuilder text = new StringBuilder();
        return text.toString();
    }

    public static String secondaryEventKey() {
        StringBuilder text = new StringBuilder();
        return text.toString();
    }

    public static String statusAction() {
        StringBuilder text = new StringBuilder();
        return text.toString();
    }

    public static String tertiaryEventKey() {
        StringBuilder text = new StringBuilder();
        return text.toString();
    }

    public static String text() {
        StringBuilder text = new StringBuilder();
        return text.toString();
    }

    /** Two hidden event names that callers read as fields; like the texts above, they hold nothing. */
    public static final String text12 = new StringBuilder().toString();

    public static final String text28 = new StringBuilder().toString();

    public static String tokenTag() {
        StringBuilder text = new StringBuilder();
        return text.toString();
    }

    public static String typeExtra() {
        StringBuilder text = new StringBuilder();
        return text.toString();
    }

    public static String unavailableMessage() {
        StringBuilder text = new StringBuilder();
        return text.toString();
    }

    public static String validateAction() {
        StringBuilder text = new StringBuilder();
        return text.toString();
    }
}
