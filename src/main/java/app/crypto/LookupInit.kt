/*
 * Initializing this object runs three Base64KeyDecoder.decryptBase64 calls, then one
 * StringDecoder.decode call; no result is stored and nothing else is exposed.
 */
package app.crypto

import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder

object LookupInit {

    init {
        // The decoded values are not kept.
        Base64KeyDecoder.decryptBase64(byteArrayOf(), 0x10)
        Base64KeyDecoder.decryptBase64(byteArrayOf(), 227)
        Base64KeyDecoder.decryptBase64(byteArrayOf(), 123)
        StringDecoder.decode(byteArrayOf(0x22), 0x46)
    }

}
