package dpinternal.core.sdk.dp.impl.util;

import java.security.MessageDigest;
import java.security.SecureRandom;

/**
 * The API-stream parameters' nonce and key: a random alphanumeric nonce, and the AES key made from it (the first 16
 * hex digits of its MD5). The first commit only names these; the derivation is ours.
 */
public final class ApiCryptoUtil {
    private static final String ALPHABET = "abcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private ApiCryptoUtil() {
    }

    public static String generateNonce() {
        StringBuilder nonce = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            nonce.append(ALPHABET.charAt(RANDOM.nextInt(ALPHABET.length())));
        }
        return nonce.toString();
    }

    public static String deriveKey(String nonce) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(nonce.getBytes("utf-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.substring(0, 16);
        } catch (Exception e) {
            return null;
        }
    }
}
