/*
 * Pairs an integer type with a Tile value, giving it value-based equality, hashing and a text
 * form.
 */
package app.model2

import app.core.values.Tile

class TypedValue2 (var type: Int, var value: Tile) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true // Check reference equality
        if (other !is TypedValue2) return false // Check type

        // Compare fields
        return type == other.type && value == other.value
    }

    /**
     * Consistent with equals, since both use type and value; for example, type 2 with a value
     * hashing to 5 gives 31 * 2 + 5 = 67.
     */
    override fun hashCode(): Int {
        // Use prime number multiplier (31 is common)
        return 31 * type + value.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 188)).append(type)
            .append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 68))
            .append(value)
        // The builder holding a prefix, the type, a separator and the value is passed to a helper,
        // and the helper's returned string is the result.
        return oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooooooO0(byteArrayOf(), 154, builder)
    }
}
