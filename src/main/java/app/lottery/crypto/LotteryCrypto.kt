package app.lottery.crypto

import app.guard.text.codec.core.StringDecoder

object LotteryCrypto {

    init {
        // The decoded value is not used.
        StringDecoder.decode(byteArrayOf(), 80)
    }
}
