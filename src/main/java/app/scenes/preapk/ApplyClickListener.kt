/*
 * Reports a tap on the apply button: it dispatches an event with the view model's parameters plus
 * one added entry, then passes true to the fragment's one-shot visibility callback.
 */
package app.scenes.preapk

import android.view.View
import app.util.ByteDecoderUtil
import app.binding.EventDispatcher

class ApplyClickListener(val fragment: ScenesFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val map = fragment.viewModel.eventParams.toMutableMap()
        map[ByteDecoderUtil.decode(byteArrayOf(), 152)] = ByteDecoderUtil.decode(byteArrayOf(), 209)
        val bs = byteArrayOf()
        for (i1 in 16 downTo 1) {
            bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 49).toByte()
        EventDispatcher.dispatch(String(bs, Charsets.UTF_8), map)
        val fragment = this.fragment
        fragment.visibilityCallback?.accept(fragment, true)
        // Clearing the callback makes it fire at most once, so later taps still dispatch events
        // but no longer notify it.
        fragment.visibilityCallback = null
    }
}
