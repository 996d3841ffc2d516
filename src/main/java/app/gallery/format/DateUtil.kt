/*
 * Computes the whole days elapsed since a millisecond timestamp, rounding up.
 */
package app.gallery.format

import kotlin.math.ceil

object DateUtil {

    private val TAG = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 148)

    init {
        oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 106)
        oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 208)
    }

    fun daysSince(time: Long?): Int =
        time?.let {
            // For example, 1.2 days elapsed gives 2, and half a day in the future gives 0.
            ceil(
                (System.currentTimeMillis() - time) / (24 * 60 * 60 * 1000F)
            ).toInt()
        } ?: run {
            // A null time yields 0.
            0
        }
}
