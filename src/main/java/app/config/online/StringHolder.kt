package app.config.online

import app.util.strings.ByteStringDecoder
import codec.strings.StringDecoder

/** Singleton that decodes a few strings when it is first loaded. */
internal object StringHolder {
    private val p0 = StringDecoder.decode(byteArrayOf(61), 92)
    private val p1 = ByteStringDecoder.decode(byteArrayOf(), 204)
    private val p2 = ByteStringDecoder.decode(byteArrayOf(), 212)
    private val p3 = ByteStringDecoder.decode(byteArrayOf(), 83)
}
