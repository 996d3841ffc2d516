/*
 * A stateless marker: any two instances are equal and all hash to 0, so a hash set holds at most
 * one.
 */
package app.download.value

class Marker {

    //~ Overriding functions.

    override//~ Object.

    fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Marker) {
            return false
        }
        return true
    }

    override//~ Object.

    fun hashCode(): Int {
        return 0
    }

    override//~ Object.

    fun toString(): String {
        val builder = StringBuilder()
        builder.append(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 154))
        builder.append(false)
        OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.oo0Oo000(byteArrayOf(), 145, builder, null)
        // The text starts as a helper literal plus false, then passes through two more helpers,
        // and the last one produces the result.
        return OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.ooO0O0Oo(byteArrayOf(-54), 227, builder)
    }


}
