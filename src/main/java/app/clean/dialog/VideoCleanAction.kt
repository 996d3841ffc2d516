/*
 * When invoked, branches on the fragment's selectedIndex the same way the image action does.
 * Indexes 2, 4 or any other value each pick the second argument, while the first stays fixed.
 * Afterwards the model's indexLiveData is set to 4.
 */
package app.clean.dialog

import app.storage6.DataStore
import com.vellafen.module.cyleLor.VideoCleanFragment
import app.crypto.base64.StringDecoder

class VideoCleanAction(private val fragment: VideoCleanFragment) : () -> Unit {
    override fun invoke() {
        when (fragment.mModel.selectedIndex) {
            2 -> DataStore.updateRecord(
                StringDecoder.decode(byteArrayOf(), 226),
                StringDecoder.decode(byteArrayOf(), 60)
            )
            4 -> DataStore.updateRecord(
                StringDecoder.decode(byteArrayOf(), 226),
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 86)
            )
            else -> DataStore.updateRecord(
                StringDecoder.decode(byteArrayOf(), 226),
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 30)
            )
        }
        fragment.mModel.indexLiveData.setValue(4)
    }
}
