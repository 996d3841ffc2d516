package app.crypto.base64;

import app.util.hidden.HiddenStrings;

/**
 * Stand-in for a hidden-string class that the first commit calls but does not hold. It does not decode: each call
 * returns the stable token of {@link HiddenStrings} (the key in decimal, and where the array is not empty ':' and the
 * bytes in hex), and a helper that also appends, logs, sets a view or builds a map does that work on the token.
 */
public class StringDecoder {
    protected StringDecoder() {
    }

    /** A hidden text given without a key, through a table object: its token under key 0. */
    public String decode(byte[] p0) {
        return HiddenStrings.token(p0);
    }

    public static String DecodeString(byte[] p0, int p1) {
        return HiddenStrings.token(p0, p1);
    }

    public static String EncodedStringResolver(byte[] p0, int p1) {
        return HiddenStrings.token(p0, p1);
    }

    public static String applyText(Object p0, Object p1) {
        if (p0 instanceof android.widget.TextView) {
            ((android.widget.TextView) p0).setText(p1 == null ? null : String.valueOf(p1));
        }
        return p1 == null ? null : String.valueOf(p1);
    }

    public static String decode(byte[] p0, int p1) {
        return HiddenStrings.token(p0, p1);
    }

    public static String decodeAppend(byte[] p0, int p1, StringBuilder p2, String p3) {
        StringBuilder text = HiddenStrings.append(HiddenStrings.token(p0, p1), p2, p3);
        return text.toString();
    }

    public static String decodeString(byte[] p0, int p1) {
        return HiddenStrings.token(p0, p1);
    }

    public static String decodeStringFromAll(byte[] p0, int p1) {
        return HiddenStrings.token(p0, p1);
    }

    public static String decodeText(byte[] p0, int p1) {
        return HiddenStrings.token(p0, p1);
    }

    public static String decrypt(String p0) {
        return HiddenStrings.token(String.valueOf(p0));
    }

    public static String decrypt(byte[] p0, int p1) {
        return HiddenStrings.token(p0, p1);
    }

    public static String decryptBase64(byte[] p0, int p1) {
        return HiddenStrings.token(p0, p1);
    }

    public static String decryptString(byte[] p0, int p1) {
        return HiddenStrings.token(p0, p1);
    }

    public static int getColumnIndexOrThrow(Object p0, Object p1) {
        return HiddenStrings.columnIndex(p0, p1);
    }

    public static String getStr(byte[] p0, int p1) {
        return HiddenStrings.token(p0, p1);
    }

    public static String readString(byte[] p0, int p1) {
        return HiddenStrings.token(p0, p1);
    }

    /** Removes from the queue each element that the filter matches with the key (DelayedHandler's buffered messages). */
    public static <T, K> void removeMatching(java.util.Collection<T> queue, K key, app.event.util.MessageFilter<T, K> filter) {
        java.util.Iterator<T> it = queue.iterator();
        while (it.hasNext()) {
            if (filter.matches(it.next(), key)) {
                it.remove();
            }
        }
    }

    public static String resolve(byte[] p0, int p1) {
        return HiddenStrings.token(p0, p1);
    }

    public static String sd(byte[] p0, int p1) {
        return HiddenStrings.token(p0, p1);
    }

    public static String setText(Object p0, String p1) {
        if (p0 instanceof android.widget.TextView) {
            ((android.widget.TextView) p0).setText(p1 == null ? null : String.valueOf(p1));
        }
        return p1 == null ? null : String.valueOf(p1);
    }

    public static String stringFromJNI(byte[] p0, int p1) {
        return HiddenStrings.token(p0, p1);
    }

    public static class Base64KeyDecoder extends app.crypto.base64.Base64KeyDecoder {
        protected Base64KeyDecoder() {
        }
    }

    public static class ByteStringDecoder extends strings.codec.ByteStringDecoder {
        protected ByteStringDecoder() {
        }
    }
}
