/*
 * Wraps an optional image path, and equality and hashing depend on that path alone.
 */
package app.photo.adapter

import app.util.bytes2.BytesDecoder
import app.crypto.base64.StringDecoder

class PhotoItem(val path: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is PhotoItem && this.path == other.path
    }

    /**
     * A null path hashes to 0, so items whose paths are both null are equal and also share a hash.
     */
    override fun hashCode(): Int = this.path?.hashCode() ?: 0

    /**
     * The text is the decoded prefix, then the path, then a suffix that BytesDecoder decodes onto
     * the same builder.
     */
    override fun toString(): String {
        val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 131))
                .append(this.path)
        return BytesDecoder.appendDecoded(byteArrayOf(47), 6, builder)
    }

}
