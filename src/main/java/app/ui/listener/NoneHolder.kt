/*
 * Exposes a NONE field that is always null. Loading the companion runs one decode call.
 */
package app.ui.listener

import app.crypto.base64.StringDecoder

class NoneHolder {

    companion object {
        @JvmField
        val NONE: NoneHolder? = null

        init {
            // Decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 9)
        }
    }
}
