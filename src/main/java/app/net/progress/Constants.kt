package app.net.progress

import app.crypto.base64.StringDecoder

object Constants {
    // The decoded values are not used.
    init {
        StringDecoder.decode(byteArrayOf(), 109)
        StringDecoder.decode(byteArrayOf(), 206)
    }
}
