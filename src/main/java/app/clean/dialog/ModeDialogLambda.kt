/*
 * Writes a record whose value depends on the clean model's selected index, using the same
 * index-to-value mapping as FileOpenLambda. Then it sets the model's index LiveData to 512.
 */
package app.clean.dialog

import app.storage6.DataStore
import app.text.codec.EncodedStringResolver
import app.util.ByteDecoderUtil

class ModeDialogLambda(@JvmField val parent: DocumentCleanFragment) :
    () -> Unit {
    override fun invoke() {

        val recordValue =
            when (DocumentCleanFragment.modelOf(parent).selectedIndex) {
                2 -> {
                    EncodedStringResolver.resolve(byteArrayOf(), 60)
                }

                4 -> {
                    ByteDecoderUtil.decode(byteArrayOf(), 86)
                }

                else -> {
                    ByteDecoderUtil.decode(byteArrayOf(), 30)
                }
            }
        DataStore.updateRecord(ByteDecoderUtil.decode(byteArrayOf(), 46), recordValue)

        // LiveData.setValue must be called on the main thread.
        DocumentCleanFragment.modelOf(parent).indexLiveData.setValue(512)
    }
}
