/*
 * Loading this object runs one StringDecoder.decode call and one Base64KeyDecoder.decryptBase64
 * call, then drops both results; it holds nothing else.
 */
package app.crypto

import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder

object ConstHolder {

    init {
        // The decoded values are not kept.
        StringDecoder.decode(byteArrayOf(0xcb.toByte(), 0xfa.toByte()), 0xb8.toByte().toInt() and 0xff)
        Base64KeyDecoder.decryptBase64(byteArrayOf(), 206)
    }
}
