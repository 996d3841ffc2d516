package app.data

import app.crypto.base64.Base64KeyDecoder
import app.util.bytes2.StringHelper
import app.text.Strings

/**
 * A group of ListEntry items with an owner and a creation time.
 */
class Group2(
    var owner: Any? = null,
    var createdAt: Long = 0,
    var items: List<ListEntry>? = null
) {
    /** Structural equality */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Group2) return false
        return owner == other.owner && createdAt == other.createdAt && items == other.items
    }

    /** Hash consistent with equals() */
    override fun hashCode(): Int {
        var r = owner?.hashCode() ?: 0
        r = 31 * r + createdAt.hashCode()
        r = 31 * r + (items?.hashCode() ?: 0)
        return r
    }

    /** Debug string built from encoded segments */
    override fun toString(): String {
        return StringHelper.closeAndBuild(
            byteArrayOf(76),
            101,
            StringBuilder()
                .append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 227)).append(owner)
                .append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 126)).append(createdAt)
                .append(Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 14)).append(items)
        )
    }
}
