/*
 * Deletes a DataStore record under its own first key and then sets indexLiveData to 1. The second
 * argument comes from selectedIndex in the same way as in VideoCleanDoneLambda.
 */
package app.clean.dialog

import app.storage6.DataStore
import app.text.codec.EncodedStringResolver
import com.vellafen.module.cyleLor.VideoCleanFragment
import app.crypto.base64.StringDecoder

/** 按当前类型调用 DataStore.deleteRecord，然后把页面状态更新为 1 */
class VideoCleanStartLambda(@JvmField val fragment: VideoCleanFragment) : () -> Unit {
    override fun invoke() {
        DataStore.deleteRecord(
            EncodedStringResolver.resolve(byteArrayOf(), 103),
            when (fragment.mModel.selectedIndex) {
                2 -> EncodedStringResolver.resolve(byteArrayOf(), 60)
                4 -> StringDecoder.decode(byteArrayOf(), 86)
                else -> StringDecoder.decode(byteArrayOf(), 30)
            },
        )
        // Observers see state 1 only after deleteRecord has returned.
        fragment.mModel.indexLiveData.setValue(1)
    }
}
