package app.clock

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O
import app.util.bytes2.StringHelper
import app.crypto.base64.StringDecoder

data class TextValue(@oO0oo0O("t") var text: String?) {
    override fun toString(): String {
        return StringHelper.buildStringFrom(
            byteArrayOf(3),
            0x2a,
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 0x15)).append(text)
        )
    }
}
