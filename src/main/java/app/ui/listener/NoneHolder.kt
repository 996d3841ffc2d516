package app.ui.listener

import app.crypto.strings.decode.StringDecoder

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
