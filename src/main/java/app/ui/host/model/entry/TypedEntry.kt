/*
 * An immutable triple of name, type and value strings with value-based equality, hashing and text
 * form. EntryList holds these entries and can search them by any of the three fields.
 */
package app.ui.host.model.entry

import app.text.Strings

class TypedEntry(val name: String, val type: String, val value: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypedEntry) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the three field hashes with multiplier 31 over the same fields equals checks,
        // so equal entries hash equally.
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append(Strings.decode(byteArrayOf(), 5)).append(name)
            append(Strings.decode(byteArrayOf(), 44)).append(type)
            append(Strings.decode(byteArrayOf(), 118)).append(value)
            append(")")
        }
    }
}
