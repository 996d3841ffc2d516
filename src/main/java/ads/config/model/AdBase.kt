/*
 * Keeps four key/value pairs built from decoded constants in a fixed order, a separate map of
 * stored values, and a lookup that returns a decoded default for missing or empty values.
 */
package ads.config.model

import app.crypto.base64.StringDecoder
import text.codec.cipher.impl.StringCipher
import java.util.HashMap

abstract class AdBase {
    /**
     * A linked map keeps insertion order. If two decoded keys were equal, the later pair would
     * replace the earlier one.
     */
    @JvmField
    val orderedParams = linkedMapOf<String, String>(
        StringDecoder.decode(byteArrayOf(), 88) to StringCipher.decode(byteArrayOf(), 252),
        StringCipher.decode(byteArrayOf(), 185) to StringDecoder.decode(byteArrayOf(), 8),
        StringDecoder.decode(byteArrayOf(), 107) to StringDecoder.decode(byteArrayOf(), 224),
        StringCipher.decode(byteArrayOf(), 130) to StringDecoder.decode(byteArrayOf(), 231)
    )

    @JvmField
    val paramValues: HashMap<String, String> = HashMap()

    // Returns the stored value for the key, or a default when it is missing or empty.
    fun lookupValue(key: String): String {
        // A missing key and a stored empty string are treated alike, and both give the default.
        return if (paramValues[key].isNullOrEmpty()) {
            StringDecoder.decode(byteArrayOf(), 132)
        } else {
            // This branch runs only when the value is non-empty, so the fallback only satisfies
            // the second map read.
            paramValues[key] ?: ""
        }
    }

    /**
     * Copied once after orderedParams is built. Keys added to orderedParams later do not show up
     * here.
     */
    @JvmField
    val keys: List<String> = orderedParams.keys.toList()
}
