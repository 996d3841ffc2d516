/*
 * Writes a record through DataStore.updateRecord and then sets the fragment model's indexLiveData
 * to 256. The second argument depends on the model's selectedIndex: index 2 and index 4 each get
 * their own string, and every other index shares a third.
 */
package app.clean.dialog

import app.storage6.DataStore
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder

/** 按当前类型调用 DataStore.updateRecord，然后把页面状态更新为 256 */
class PhotoCleanResultLambda(@JvmField val fragment: DocumentCleanFragment) : () -> Unit {
    override fun invoke() {
        DataStore.updateRecord(
            StringDecoder.decode(byteArrayOf(), 46),
            when (DocumentCleanFragment.modelOf(fragment).selectedIndex) {
                2 -> EncodedStringResolver.resolve(byteArrayOf(), 60)
                4 -> StringDecoder.decode(byteArrayOf(), 86)
                else -> StringDecoder.decode(byteArrayOf(), 30)
            },
        )
        // Set only after updateRecord returns, so observers see 256 once the record call is done.
        DocumentCleanFragment.modelOf(fragment).indexLiveData.setValue(256)
    }
}
