package app.config.online

import app.crypto.base64.StringDecoder

object ConfigSource {
    // Decoded when the object loads; the results are not kept.
    init {
        StringDecoder.decode(
            byteArrayOf(),
            76
        )
        StringDecoder.decode(
            byteArrayOf(),
            204
        )
        StringDecoder.decode(
            byteArrayOf(82, 99),
            34
        )
    }

}
