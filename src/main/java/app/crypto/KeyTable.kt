/*
 * On first access this object runs two StringDecoder.decode calls and one
 * Base64KeyDecoder.decryptBase64 call, and keeps no result.
 */
package app.crypto

import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder

object KeyTable {

    init {
        // The decoded values are not kept.
        StringDecoder.decode(byteArrayOf(), 0x0d)
        Base64KeyDecoder.decryptBase64(byteArrayOf(), 207)
        StringDecoder.decode(byteArrayOf(), 0x18)
    }

}
