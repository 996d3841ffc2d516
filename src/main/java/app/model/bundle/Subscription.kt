/*
 * Pairs a name with a suspend block that returns Boolean, plus a mutable revision that starts at
 * 1.
 */
package app.model.bundle

import app.util.ByteDecoderUtil
import app.util.strings.codec.impl.EncodedStringResolver

data class Subscription(
    val name: String,
    val block: suspend () -> Boolean,
) {

    /**
     * It is declared outside the constructor, so equals, hashCode and copy ignore revision.
     */
    var revision: Int = 1

    override fun toString(): String {
        val builder = StringBuilder()
            .append(EncodedStringResolver.resolve(byteArrayOf(), 254))
            .append(name)
            .append(EncodedStringResolver.resolve(byteArrayOf(), 14)).append(block)
        return ByteDecoderUtil.finishString(byteArrayOf(), 84, builder)
    }
}
