/*
 * A payload class with no fields, used as a reply type. All instances compare equal and share one
 * hash code.
 */
package app.api.model

import app.util.ByteDecoderUtil
import app.text.codec.EncodedStringResolver

class EmptyParams {
    override fun equals(other: Any?): Boolean {
        // Any two EmptyParams instances are equal, because the class has no state to compare.
        return this === other || other is EmptyParams
    }

    override fun hashCode(): Int {
        // Every step adds 0 to 31 times 0, so the result is always 0. This stays consistent with
        // equals, which treats all instances as equal.
        var result = 0 ?: 0
        result = 31 * result + (0 ?: 0)
        result = 31 * result + (0 ?: 0)
        result = 31 * result + 0L.hashCode()
        return result
    }

    override fun toString(): String {
        // Builds the text through ByteDecoderUtil and EncodedStringResolver helper calls and
        // returns whatever finish produces.
        val builder = StringBuilder()
        ByteDecoderUtil.appendWithInt(byteArrayOf(), 73, builder, 0)
        ByteDecoderUtil.appendWithValue(byteArrayOf(), 214, builder, null)
        ByteDecoderUtil.appendWithValue(byteArrayOf(), 166, builder, null)
        builder.append(EncodedStringResolver.resolve(byteArrayOf(), 84)).append(0L)
        return ByteDecoderUtil.finish(byteArrayOf(), 96, builder)
    }
}
