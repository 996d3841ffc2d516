/*
 * Pairs a title with its background items and gives the pair value equality, so groups with the
 * same title and equal item lists compare and hash alike.
 */
package app.gallery.model

import app.crypto.base64.Base64KeyDecoder
import app.util.bytes2.StringHelper

internal class BackgroundGroup(val title: String, val items: MutableList<BackgroundItem>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackgroundGroup) return false

        if (title != other.title) return false
        // The lists compare element by element with BackgroundItem.equals, which is not
        // overridden, so items match only by identity.
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // Multiplying by 31 mixes the title hash with the list hash and uses the same two fields
        // as equals.
        result = 31 * result + items.hashCode()
        return result
    }


    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 217))
            .append(title)
            .append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 70)).append(items)
        return StringHelper.appendDecrypted(byteArrayOf(), 62, builder)
    }
}
