/*
 * A marker interface with no members. Its companion runs two calls when first loaded and exposes
 * begin, which is always true.
 */
package app.deeplink

interface Initializer {

    companion object {
        init {
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 110)
        }

        @JvmField val begin: Boolean = run {
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 192)
            true
        }
    }
}
