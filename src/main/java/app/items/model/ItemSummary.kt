/*
 * Holds a short item record whose fields default to zero or empty strings. Its toString appends a
 * decoded text piece before each field, then returns what BuilderDecoder.decodeAndBuild produces
 * from that builder.
 */
package app.items.model

import app.strings.builder.codec.impl.BuilderDecoder
import support.text.TextDecoder
import runtime.strings.StringDecoder

data class ItemSummary(
    val id: Long? = 0L, val count: Int? = 0, val name: String? = "", val summary: String? = ""
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 39)).append(id)
            .append(StringDecoder.decode(byteArrayOf(), 175)).append(count)
            .append(TextDecoder.decode(byteArrayOf(), 144)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 205)).append(summary)
        return BuilderDecoder.decodeAndBuild(byteArrayOf(9), 32, builder)
    }
}
