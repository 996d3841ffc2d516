/*
 * Holds an ad item as three strings with value equality, so items with the same name, type and
 * value compare equal and hash alike, which list equality in AdItemList relies on.
 */
package app.ad.slot

class AdItem(val name: String, val type: String, val value: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdItem) return false
        return name == other.name && type == other.type && value == other.value
    }

    /**
     * Folds the three field hashes with multiplier 31 in field order, matching the fields equals
     * compares.
     */
    override fun hashCode(): Int = (name.hashCode() * 31 + type.hashCode()) * 31 + value.hashCode()

    override fun toString(): String =
        "${oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 254)}$name" +
                "${oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 197)}$type" +
                "${oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 131)}$value)"

}
