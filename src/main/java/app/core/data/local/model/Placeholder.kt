/*
 * Holds no stored state. Its type always reads 0, every two instances compare equal, and all
 * instances share one hash code and a text form built from that type and three null values.
 */
package app.core.data.local.model

class Placeholder {
    val type: Int
        get() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Placeholder) return false

        // The remaining components are null on both sides, so they never differ.
        return true
    }

    override fun hashCode(): Int {
        // Starts from type, which is 0, so each multiply by 31 keeps the result at 0. hashCode
        // therefore always returns 0, which agrees with equals treating all instances as equal.
        var result = type
        // Three null components, each contributing 0.
        result = 31 * result
        result = 31 * result
        result = 31 * result
        return result
    }

    override fun toString(): String {
        // Each helper call gets the builder plus either the type or a null, and the last call
        // turns the builder into the returned string.
        val builder = StringBuilder()
        oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooO0O0OO(byteArrayOf(), 25, builder, type)
        oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.oOOOO0OO(byteArrayOf(), 11, builder, null)
        oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooOOO00O(byteArrayOf(), 175, builder, null)
        oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooOOO00O(byteArrayOf(), 25, builder, null)
        return oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooooooO0(byteArrayOf(), 130, builder)
    }
}
