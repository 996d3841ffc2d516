package app.config.online

import strings.codec.ByteStringDecoder
import app.crypto.base64.StringDecoder

/** Singleton that decodes a few strings when it is first loaded. */
internal object StringHolder {
    private val p0 = StringDecoder.decode(byteArrayOf(61), 92)
    private val p1 = ByteStringDecoder.decode(byteArrayOf(), 204)
    private val p2 = ByteStringDecoder.decode(byteArrayOf(), 212)
    private val p3 = ByteStringDecoder.decode(byteArrayOf(), 83)
}
