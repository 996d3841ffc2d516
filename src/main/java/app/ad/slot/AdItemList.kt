/*
 * Wraps a list of AdItem values, finds the first item whose selected field equals a given string,
 * and compares lists by their contents.
 */
package app.ad.slot

class AdItemList(val items: List<AdItem>) {

    // type 为 1 时按 type 匹配，为 2 时按 value 匹配，其余按 name 匹配
    fun findItem(value: String, type: Int): AdItem? {
        // Returns null when the list is empty or nothing matches; when several items match, the
        // earliest one wins.
        return items.firstOrNull {
            value == when (type) {
                1 -> it.type
                2 -> it.value
                else -> it.name
            }
        }
    }

    /**
     * Checks only the given item's type against a fixed string; items is not read.
     */
    fun contains(item: AdItem?): Boolean =
        item?.type == oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 127)

    override fun equals(other: Any?): Boolean =
        this === other || (other is AdItemList && items == other.items)

    override fun hashCode(): Int = items.hashCode()

    override fun toString(): String =
        "${oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 117)}$items)"

}
