/*
 * Models one cleanup menu entry as an UpdateInfo built from a type code, and adds a selection
 * flag, an icon id and display text. The title and description getters pick their text from the
 * type on every read, and return an empty string for any code they do not list.
 */
package app.cleanup.model

import android.annotation.SuppressLint
import app.model.bundle.UpdateInfo

/**
 * 清理项
 */
@SuppressLint("ParcelCreator")
class CleanupItem(
    itemType: Int,
    updateTime: Long = 0L,
    retryAllowed: Boolean = false,
    selected: Boolean = false,
) : UpdateInfo(itemType, updateTime, retryAllowed, selected) {

    /**
     * Starts false whatever selected value the constructor was given, because that argument is
     * passed only to UpdateInfo. The internal setter limits writes to code in the same module.
     */
    var selected: Boolean = false
        internal set

    /** The menu entry's icon (a drawable id), which the tools view model sets from its repository. */
    var icon: Int = 0

    /**
     * Computed on each access, not cached. Only seven codes have a title: 811 and 101 to 104 fall
     * to the else branch and give an empty string. So a CleanupItem(811) from loadItems has a
     * description but no title.
     */
    val title: CharSequence
        get() {
            return when (type) {
                111 ->
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 104)
                411 ->
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 140)
                511 ->
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 134)
                711 ->
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 124)
                211 ->
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 220)
                611 ->
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 225)
                311 ->
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 12)
                else -> ""
            }
        }

    /**
     * Covers all twelve codes that iconForType maps, which is more than the seven that title
     * handles. Any other type gives an empty string.
     */
    val description: CharSequence
        get() {
            return when (type) {
                611 ->
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 240)
                411 ->
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 206)
                711 ->
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 127)
                811 ->
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 163)
                211 ->
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 92)
                511 ->
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 83)
                311 ->
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 114)
                111 ->
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 204)
                101 ->
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 77)
                102 ->
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 68)
                103 ->
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 142)
                104 ->
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 41)
                else -> ""
            }
        }
}
