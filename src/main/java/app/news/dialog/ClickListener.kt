/*
 * Handles a tap on the first button: it reports the tap once through the owner's callback and
 * notifies the navigator. It then dispatches an event with a copy of the view model's params plus
 * one added entry, leaving the view model's own map unchanged.
 */
package app.news.dialog

import android.view.View
import app.binding.EventDispatcher
import app.util.ByteDecoderUtil

class ClickListener(
    val owner: BatteryPreFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.callback?.acceptTriple(owner, true, 1)
        // Cleared after use, so later taps skip the callback but still reach the navigator and the
        // event.
        owner.callback = null

        owner.viewModel.navigator.onSceneClicked()
        owner.viewModel.params.toMutableMap().apply {
            put(ByteDecoderUtil.decode(byteArrayOf(), 67), ByteDecoderUtil.decode(byteArrayOf(), 212))
            // The event name is decoded in place from the byte array
            val bytes = byteArrayOf()
            var i = 16
            while (i >= 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                i--
            }
            bytes[0] = (49 xor bytes[0].toInt()).toByte()
            EventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), this)
        }
    }
}
