/*
 * Initializing the object runs seven decoder calls and drops their results. buildParamMap wraps
 * the given value in a one-entry map keyed by a decoder result.
 */
package app.crypto

import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder

object ParamMapBuilder {

    const val intDefault0 = 0

    init {
        // The decoded values are not kept.
        Base64KeyDecoder.decryptBase64(byteArrayOf(), 0x4e)
        Base64KeyDecoder.decryptBase64(byteArrayOf(), 0xad)
        StringDecoder.decode(byteArrayOf(), 0x23)
        StringDecoder.decode(byteArrayOf(), 0x6e)
        Base64KeyDecoder.decryptBase64(byteArrayOf(), 19)
        StringDecoder.decode(byteArrayOf(), 0x73)
        Base64KeyDecoder.decryptBase64(byteArrayOf(), 43)
    }


    /**
     * Builds a new read-only single-pair map on each call, and decodes the key again every time.
     */
    @JvmStatic
    fun buildParamMap(value: String): Map<String, String> {
        return mapOf(
            Pair(Base64KeyDecoder.decryptBase64(byteArrayOf(), 7), value)
        )
    }
}
