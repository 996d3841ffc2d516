/*
 * Callable action that writes a record tagged with a type taken from the fragment model's tabType.
 * It then hides the tabs by setting their live value to View.GONE.
 */
package app.clean.dialog

import android.view.View
import app.clean.store.record.CleanStoreOpl
import support.text.TextDecoder
import com.vellafen.module.cyleLor.VideoCleanFragment
import support.text.StringDecoder

class VideoCleanHideAction(@JvmField val fragment: VideoCleanFragment) : () -> Unit {

    override fun invoke() {

        // tabType 2 and 4 map to their own strings, and any other value uses the default.
        val record_type: String = when (VideoCleanFragment.modelOf(fragment).tabType) {
            2 -> { TextDecoder.decode(byteArrayOf(), 60) }
            4 -> { StringDecoder.decode(byteArrayOf(), 86) }
            else -> { StringDecoder.decode(byteArrayOf(), 30) }
        }

        CleanStoreOpl.insertRecord(StringDecoder.decode(byteArrayOf(), 204), record_type)
        VideoCleanFragment.modelOf(fragment).tabs.setValue(View.GONE)
    }
}
