/*
 * Turns byte arrays into lowercase hex and offers two ways to get the MD5 of a string's
 * default-charset bytes. The two differ in what they return on failure.
 */
package app.image;

import java.security.MessageDigest;

public final class HexUtils {
    public static final String hexDigits[] = {"0", "1", "2", "3", "4",
            "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    public static String toHex(byte[] b) {
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            // Bytes are signed, so -1 is shifted to 255 and split into digits 15 and 15, giving
            // "ff". A byte of 10 gives "0a", which keeps two digits per byte.
            int n = b[i];

            if (n < 0)
                n = 256 + n;

            int d1 = n / 16;

            int d2 = n % 16;

            resultSb.append(hexDigits[d1] + hexDigits[d2]);
        }
        return resultSb.toString();
    }

    public static String md5Hex(String origin) {
        String resultString = null;
        try {
            // If the MD5 lookup fails after this copy, the unhashed input is returned; a null
            // origin throws here and yields null.
            resultString = new String(origin);
            MessageDigest md = MessageDigest.getInstance("MD5");
            resultString = toHex(md.digest(resultString.getBytes()));
        } catch (Exception ex) {
        }
        return resultString;
    }

    public static String digestHex(String origin) {

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] results = md.digest(origin.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : results) {
                // & binds before |, so byte 0x0A becomes 0xFFFFFF0A, printed as "ffffff0a", and
                // dropping the first six characters leaves "0a", always two digits.
                sb.append(Integer.toHexString(b & 0xFF | 0xFFFFFF00).substring(6));
            }
            return sb.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }
}
