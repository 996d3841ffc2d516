package app.clean.dialog

import app.storage6.DataStore
import app.crypto.base64.StringDecoder

/**
 * When invoked, reads selectedIndex from DocumentCleanFragment.modelOf(holder) and writes one
 * DataStore record. Indexes 2 and 4 each choose a distinct second argument, and any other index
 * takes the else branch, while the first argument stays fixed. It then sets indexLiveData to 32.
 */
class WelcomeDialogBinding(private val holder: DocumentCleanFragment) : () -> Unit {
    override fun invoke() {
        when (DocumentCleanFragment.modelOf(holder).selectedIndex) {
            2 -> DataStore.updateRecord(
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 46),
                StringDecoder.decode(byteArrayOf(), 60)
            )
            4 -> DataStore.updateRecord(
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 46),
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 86)
            )
            else -> DataStore.updateRecord(
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 46),
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 30)
            )
        }
        DocumentCleanFragment.modelOf(holder).indexLiveData.setValue(32)
    }
}
