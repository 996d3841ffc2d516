/*
 * Describes one tile with a type, labels, icon, id, parent pair and a list of media items, plus
 * position, size, package name and source. equals and hashCode both use type, title, subtitle,
 * icon, id, parent, items and position. They leave size, packageName and source out, so tiles that
 * differ only in those are equal.
 */
package app.core.values

import android.graphics.drawable.Drawable
import app.util.text.codec.crypt.TextCodec
import strings.codec.StringCodec

/**
 * Simple DTO for the Tile data model.
 *
 */
class Tile(
    @JvmField
    var type: Int? = 1,
    @JvmField
    var title: String = "",
    @JvmField
    var subtitle: String = "",
    @JvmField
    var icon: Drawable? = null,
    @JvmField
    var id: Long = 0,
    @JvmField
    var parent: KeyValuePair? = null,
    @JvmField
    var items: MutableList<MediaItem>? = null,
    @JvmField
    var position: Int = -1,
    @JvmField
    var size: Long = 0,
    @JvmField
    var packageName: String = "",
    @JvmField
    var source: Int = 0
) {

    fun getType(): Int? {
        return type
    }

    override fun toString(): String {
        // Shows the item count rather than the items themselves, and prints null when items is
        // null.
        return "${TextCodec.decode(byteArrayOf(), 203)}${type}" +
            "${StringCodec.decode(byteArrayOf(), 236)}${title}" +
            "${TextCodec.decode(byteArrayOf(), 86)}${subtitle}" +
            "${StringCodec.decode(byteArrayOf(), 134)}${id}" +
            "${StringCodec.decode(byteArrayOf(), 108)}${items?.size}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tile) return false
        return type == other.type &&
            title == other.title &&
            subtitle == other.subtitle &&
            icon == other.icon &&
            id == other.id &&
            parent == other.parent &&
            items == other.items &&
            position == other.position
    }

    override fun hashCode(): Int {
        // A null type, icon, parent or items adds 0. position, which defaults to -1, is added
        // directly.
        var result = type?.hashCode() ?: 0
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        result = 31 * result + (parent?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + position
        return result
    }

}
