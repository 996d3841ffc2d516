/*
 * Pairs an integer type with a ListEntry as a value whose equality and hash both use the two
 * fields, so matching pairs count as one key in sets and maps.
 */
package app.ui.settings.model

import app.data.ListEntry
import app.util.bytes2.concat.BuilderStringDecoder
import app.text.Strings

/**
 * Both fields are var, so changing one while the object is held in a hash set or map changes its
 * hash there.
 */
class TypedValue2(var type: Int, var value: ListEntry) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is TypedValue2) {
            if (this.type == other.type) {
                if (this.value == other.value) {
                    return true
                }
            }
        }

        return false
    }

    override fun hashCode(): Int {
        // For example, type 2 with a value hash of 5 gives 2 * 31 + 5 = 67.
        return this.type * 31 + value.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // Decoded labels are appended ahead of the type and the value, and the builder then passes
        // through a decoder to give the result.
        builder.append(Strings.KeyStrings.decode(byteArrayOf(), 113)).append(this.type)
        builder.append(Strings.KeyStrings.decode(byteArrayOf(), 0xd5)).append(this.value)
        return BuilderStringDecoder.StringHelper.decodeBuilder(
            byteArrayOf(-49),
            230,
            builder
        )
    }
}
