package app.image;

import android.util.Base64;

/** Base64 of the encoded config assets (the alias map, the aliased launch config). */
public final class Base64Util {
    private Base64Util() {
    }

    /** Bad input decodes to no bytes. */
    public static byte[] decode(String text) {
        try {
            return Base64.decode(text, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }
}
