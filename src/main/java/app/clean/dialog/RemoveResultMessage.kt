/*
 * Stores a DataStore record whose encoded value is chosen by the document model's selected index,
 * then sets a fixed index on the model's LiveData.
 */
package app.clean.dialog

import app.storage6.DataStore

class RemoveResultMessage(
    private val host: DocumentCleanFragment
) : () -> Unit {
    override fun invoke() {
        DataStore.updateRecord(
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 46), when (DocumentCleanFragment.modelOf(host).selectedIndex) {
                // Only 2 and 4 have their own values, and every other index uses the default
                // branch.
                2 -> {
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 60)
                }

                4 -> {
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 86)
                }

                else -> {
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 30)
                }
            }
        )
        // 8 shl 4 evaluates to 128.
        DocumentCleanFragment.modelOf(host).indexLiveData.setValue(8 shl 4)
    }
}
