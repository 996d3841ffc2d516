package dpinternal.core.sdk.dp.impl.util;

import android.text.TextUtils;
import android.util.Base64;

import solvevik.utils.SolveVikUtils;

/**
 * Reads an API-stream payload, which has the form the widget factory's getApiParams writes: the header's length, the
 * header (version "00", a 6-character nonce, the partner id and the time), then Base64 of the text AES-encrypted with
 * {@link ApiCryptoUtil#deriveKey} of the nonce. Anything else gives null.
 */
public final class AdLogUtil {
    private static final AdLogUtil INSTANCE = new AdLogUtil();

    private AdLogUtil() {
    }

    public static AdLogUtil getInstance() {
        return INSTANCE;
    }

    public String decrypt(String payload) {
        if (TextUtils.isEmpty(payload)) {
            return null;
        }
        // The length prefix has as many digits as it needs; the header after it starts with the version "00".
        for (int digits = 1; digits <= 3 && digits < payload.length(); digits++) {
            try {
                int length = Integer.parseInt(payload.substring(0, digits));
                String header = payload.substring(digits, digits + length);
                if (length < 8 || !header.startsWith("00")) {
                    continue;
                }
                byte[] plain = SolveVikUtils.aesDecrypt(Base64.decode(payload.substring(digits + length), 0),
                        ApiCryptoUtil.deriveKey(header.substring(2, 8)));
                if (plain != null) {
                    return new String(plain, "utf-8");
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }
}
