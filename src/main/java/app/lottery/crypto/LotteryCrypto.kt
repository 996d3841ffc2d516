package app.lottery.crypto

import app.crypto.base64.StringDecoder

object LotteryCrypto {

    init {
        // The decoded value is not used.
        StringDecoder.decode(byteArrayOf(), 80)
    }
}
