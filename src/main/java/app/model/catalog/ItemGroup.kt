/*
 * Pairs a title with its item list; toString puts a decoded label before each of the title and the
 * list, renders the list through its own toString, and finishes through StringBuilders.finish.
 */
package app.model.catalog

import app.util.text.codec.crypt.TextCodec
import app.crypto.base64.StringDecoder
import app.text.builder.StringBuilders

/** Titled group of catalog items. */
data class ItemGroup(
    val title: String,
    val items: List<Item>,
) {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextCodec.decode(byteArrayOf(), 212)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 19)).append(items)
        return StringBuilders.finish(byteArrayOf(), 41, builder)
    }
}
