package app.bridge.service

import app.strings.builder.codec.impl.BuilderDecoder
import app.crypto.base64.StringDecoder

/**
 * A class that represents a pair of integers.
 *
 * @property width The first integer value.
 * @property height The second integer value.
 */
data class IntPair(val width: Int, val height: Int) {

    // Field labels are decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 3)).append(width)
            .append(StringDecoder.decode(byteArrayOf(), 110)).append(height)
        return BuilderDecoder.appendAndBuild(byteArrayOf(), 118, builder)
    }
}
