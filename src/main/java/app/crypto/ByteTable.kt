package app.crypto

import app.crypto.base64.StringDecoder

object ByteTable {

    init {
        // The decoded values are not kept.
        StringDecoder.decode(byteArrayOf(0x04, 0x35), 0x75)
        StringDecoder.decode(byteArrayOf(0xd3.toByte(), 0xe2.toByte()), 0xa1)
    }

}
