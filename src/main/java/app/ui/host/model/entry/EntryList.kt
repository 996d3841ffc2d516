/*
 * Wraps a list of TypedEntry values and finds one whose type, value or name equals a given string.
 * Equality and hashing depend only on the list, so lists with equal entries in the same order
 * compare equal.
 */
package app.ui.host.model.entry

import app.crypto.base64.Base64KeyDecoder

class EntryList(
    val items: List<TypedEntry>
) {
    // kind 1 matches on the type, 2 on the value, anything else on the name
    fun findItem(target: String, kind: Int): TypedEntry? = items.find {
        when (kind) {
            1 -> it.type
            2 -> it.value
            else -> it.name
        } == target
    }

    fun hasType(entry: TypedEntry?): Boolean = entry?.type == Base64KeyDecoder.decode(byteArrayOf(), 17)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntryList) return false
        if (items != other.items) return false
        return true
    }

    /**
     * Agrees with equals because both use only items.
     */
    override fun hashCode(): Int = items.hashCode()

    override fun toString(): String = Base64KeyDecoder.decode(byteArrayOf(), 34) + items + ")"
}
