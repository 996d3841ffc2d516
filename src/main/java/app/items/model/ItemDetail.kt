/*
 * Holds one item's detail record, with every field nullable and only publisher and language
 * declared var, so those two can change after construction. Its toString interleaves text pieces
 * from StringDecoder and TextDecoder with each field's value, in declaration order. It then
 * returns what BuilderDecoder.decodeAndBuild makes of the finished builder.
 */
package app.items.model

import app.strings.builder.codec.impl.BuilderDecoder
import support.text.TextDecoder
import runtime.strings.StringDecoder

data class ItemDetail(
    val itemId: Long? = 0L,
    val title: String?,
    val author: String?,
    val pageCount: Int?,
    val year: Int?,
    val isbn: String?,
    var publisher: String?,
    var language: String? = StringDecoder.decode(byteArrayOf(), 123),
    val rating: Int?,
    val description: String? = ""
) {
    /**
     * StringBuilder appends a null field as the text null, so no field is skipped.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 179)).append(itemId)
            .append(TextDecoder.decode(byteArrayOf(), 163)).append(title)
            .append(TextDecoder.decode(byteArrayOf(), 217)).append(author)
            .append(TextDecoder.decode(byteArrayOf(), 126)).append(pageCount)
            .append(StringDecoder.decode(byteArrayOf(), 121)).append(year)
            .append(TextDecoder.decode(byteArrayOf(), 164)).append(isbn)
            .append(TextDecoder.decode(byteArrayOf(), 221)).append(publisher)
            .append(TextDecoder.decode(byteArrayOf(), 210)).append(language)
            .append(StringDecoder.decode(byteArrayOf(), 105)).append(rating)
            .append(StringDecoder.decode(byteArrayOf(), 228)).append(description)
        // The returned string comes from decodeAndBuild, so it can differ from the builder's plain
        // contents.
        return BuilderDecoder.decodeAndBuild(byteArrayOf(-38), 243, builder)
    }
}
