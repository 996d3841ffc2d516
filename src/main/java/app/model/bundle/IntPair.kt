/*
 * Holds two ints as a data class, so equality, hashing and copy come from both fields.
 */
package app.model.bundle

import app.util.ByteDecoderUtil
import app.util.strings.codec.impl.EncodedStringResolver

/**
 * 整型键值对
 */
data class IntPair(
    val first: Int,
    val second: Int,
) {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(EncodedStringResolver.resolve(byteArrayOf(), 115))
            .append(first)
            .append(EncodedStringResolver.resolve(byteArrayOf(), 52)).append(second)
        // The returned text comes from ByteDecoderUtil.buildString, not builder.toString().
        return ByteDecoderUtil.buildString(byteArrayOf(-18), 199, builder)
    }
}
