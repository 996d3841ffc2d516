/*
 * Describes one list row with a type, texts, icon, time, target and child media items, plus a
 * position that defaults to -1; equality and hashing cover all eight fields, while the debug
 * string prints only some of them.
 */
package app.data

import android.graphics.drawable.Drawable
import app.crypto.base64.Base64KeyDecoder
import app.text.Strings

class ListEntry(
    var type: Int? = 1,

    var title: String = "",

    var subtitle: String = "",

    var icon: Drawable? = null,

    var timestamp: Long = 0,

    var target: KeyValue? = null,

    var children: List<MediaItem2>? = null,

    var position: Int = -1
) {
    /** Debug dump of the entry; icon, target and position are left out and children only by count. */
    override fun toString(): String {
        // A null children list prints as "null", because children?.size yields null and
        // StringBuilder appends null as that text.
        return StringBuilder()
            .append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 157)).append(type)
            .append(Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 12)).append(title)
            .append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 26)).append(subtitle)
            .append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 205)).append(timestamp)
            .append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 169)).append(children?.size)
            .toString()
    }

    /** Structural equality including icon and target. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListEntry) return false
        // The icon is compared with Drawable.equals, which means identity unless a subclass
        // overrides it, so entries holding separate but equal-looking drawables are unequal.
        return type == other.type &&
                title == other.title &&
                subtitle == other.subtitle &&
                icon == other.icon &&
                timestamp == other.timestamp &&
                target == other.target &&
                children == other.children &&
                position == other.position
    }

    /** Hash consistent with equals. */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (target?.hashCode() ?: 0)
        result = 31 * result + (children?.hashCode() ?: 0)
        // Position is added directly because it is a non-null Int; the chain of multiplications by
        // 31 follows the same field order as equals.
        result = 31 * result + position
        return result
    }
}
