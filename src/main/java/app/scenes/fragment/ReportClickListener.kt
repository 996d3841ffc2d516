/*
 * Handles a click on the scene's first button. It reports the result to the fragment's callback
 * with (fragment, true, 1), then clears the callback so later clicks cannot report again. It then
 * tells the view model's item that the scene was clicked and dispatches an event with the view
 * model's extras plus one added entry.
 */
package app.scenes.fragment

import android.view.View
import app.binding.EventDispatcher
import app.crypto.base64.StringDecoder
import app.text.Strings

class ReportClickListener(
    private val fragment: SceneFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.callback?.accept(fragment, true, 1)
        fragment.callback = null
        fragment.viewModel.item.onSceneClicked()
        //记录事件
        val params = fragment.viewModel.getExtras().toMutableMap()
        // The extras were copied with toMutableMap, so adding this key leaves the view model's own
        // map unchanged.
        params[StringDecoder.decode(byteArrayOf(), 254)] = Strings.decode(byteArrayOf(), 43)
        // XOR-chain decoding of the inline byte string
        val bytes = byteArrayOf()
        var index = 16
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (0xFF.toByte().toInt() xor bytes[0].toInt()).toByte()
        EventDispatcher.justDispatchEvent(String(bytes, Charsets.UTF_8), params)
    }
}
