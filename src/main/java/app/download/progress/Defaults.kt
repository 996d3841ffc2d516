/*
 * A singleton whose first access runs two helper calls on empty byte arrays and keeps nothing.
 */
package app.download.progress

object Defaults {

    init {
        // Decoded values are discarded.
        OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 63)
        o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 170)
    }

}
