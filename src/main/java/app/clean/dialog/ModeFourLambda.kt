/*
 * Writes one DataStore record, choosing its value by the model's selectedIndex, and afterwards
 * sets indexLiveData to 4.
 */
package app.clean.dialog

import app.storage6.DataStore
import app.support.strings.decoder.core.Decoder

class ModeFourLambda(
    val owner: DocumentCleanFragment
) : () -> Unit {

    override fun invoke() {
        DataStore.updateRecord(
            Decoder.EncodedStringResolver(byteArrayOf(), 242),
            when (DocumentCleanFragment.modelOf(owner).selectedIndex) {
                2 -> Decoder.EncodedStringResolver(byteArrayOf(), 60)
                4 -> oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 86)
                else -> oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 30)
            }
        )
        // LiveData.setValue requires the main thread and notifies observers synchronously, after
        // the store update.
        DocumentCleanFragment.modelOf(owner).indexLiveData.setValue(4)
    }
}
