/*
 * Static helpers for short random ids, hex encoding and MD5/SHA1 digests. Digest failures become
 * null bytes, and toHex turns those into empty strings.
 */
package app.ui.support;

import app.sdk.init.GlobalConfig;
import app.util.bytes2.StringHelper;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

public class CryptoUtils {

    /**
     * Shared generator seeded once from nanoTime and used for token lengths.
     */
    public static Random random = new Random(System.nanoTime());

    public static String randomId() {
        try {
            String uuid = UUID.randomUUID().toString();
            // The UUID string has 36 characters; this takes indices 1 to 3 plus the last 4, giving
            // a 7-character id.
            return uuid.substring(1, 4) + uuid.substring(uuid.length() - 4);
        } catch (Throwable e) {
            return String.valueOf(System.currentTimeMillis());
        }
    }


    public static String toHex(byte[] data) {
        if (data == null) {
            return "";
        }
        int length = data.length;
        if (length <= 0) {
            return "";
        }
        final char[] out = new char[length << 1];
        for (int i = 0, j = 0; i < length; i++) {
            // Masking before the shift keeps the index in 0..15 for negative bytes: byte -1 gives
            // 0xF0, then 15, so 'F', and the low nibble also gives 'F'.
            out[j++] = HEX_CHARS[(0xF0 & data[i]) >> 4];
            out[j++] = HEX_CHARS[0x0F & data[i]];
        }
        return new String(out);
    }

    public static String generateToken() {
        boolean enabled = true;
        try {
            ReflectHelper tools = ReflectHelper.forName("com.bytedance.sdk.dp.DPDebugTools");
            tools.setMethod("sApiEncrypt");
            // If the reflective lookup or call throws, enabled keeps its default of true and a
            // token is still produced.
            enabled = (boolean) tools.invoke();
        } catch (Throwable ignored) {

        }
        if (!enabled) {
            return "";
        }
        // nextInt(7) yields 0 to 6, so the token is 6 to 12 characters.
        int len = 6 + random.nextInt(7);
        try {
            String uuid = CryptoUtils.md5Hex(UUID.randomUUID().toString());
            // An MD5 hex string has 32 characters, so it is normally cut to len; an empty digest
            // string is returned as is.
            if (uuid.length() <= len) {
                return uuid;
            }
            return uuid.substring(0, len);
        } catch (Throwable e) {
            return StringHelper.randomString(len, "");
        }
    }

    public static String sha1Sorted(String... sources) {
        if (sources.length > 0) {
            try {
                ArrayList<String> sorted = new ArrayList<>();
                for (String source : sources) {
                    if (source != null) {
                        sorted.add(source);
                    }
                }
                // Sorting after dropping nulls makes the hash independent of argument order: ("b",
                // "a") and ("a", "b") both hash "ab".
                Collections.sort(sorted);
                StringBuilder builder = new StringBuilder();
                for (String item : sorted) {
                    builder.append(item);
                }
                byte[] buffer = builder.toString().getBytes();
                byte[] data = null;
                // If every source is empty, data stays null and toHex returns "".
                if (buffer != null && buffer.length > 0) {
                    data = digest(buffer, "SHA1");
                }
                return CryptoUtils.toHex(data);
            } catch (Throwable e) {
                return "";
            }
        }
        return "";
    }

    public static String md5Hex(String source) {
        String value = "";
        if (source != null && source.length() > 0) {
            byte[] buffer = source.getBytes();
            if (buffer != null && buffer.length > 0) {
                try {
                    value = toHex(digest(buffer, "MD5"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }

    /**
     * Returns null for null or empty input, or when the algorithm is unavailable.
     */
    public static byte[] digest(byte[] source, String type) {
        if (source != null && source.length > 0) {
            try {
                MessageDigest md = MessageDigest.getInstance(type);
                md.update(source);
                return md.digest();
            } catch (Throwable ignored) {

            }
        }
        return null;
    }

    public static String shortHash(final String id) {
        // The %s format writes a null key or id as "null", so the MD5 input is never empty; the
        // uppercase hex is lowercased and cut to 16 characters.
        return md5Hex(String.format(Locale.getDefault(), "%s%s", GlobalConfig.apiKey, id)).toLowerCase().substring(0, 16);
    }

    /**
     * Uppercase digits, so toHex output is uppercase unless lowered as in shortHash.
     */
    public static final char[] HEX_CHARS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9'
            , 'A', 'B', 'C', 'D', 'E', 'F'
    };

}
