/*
 * Reports a single result after a tap on the scene's action button. It sends the copied view-model
 * params and one added entry to EventDispatcher.track, then passes the fragment and autoDismiss to
 * the callback.
 */
package app.ui.scenes.fragment

import android.view.View

import app.binding.EventDispatcher
import app.util.text.codec.crypt.TextCodec

import strings.codec.StringCodec

class ClickListener(val fragment: ScenesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val map = fragment.model.params.toMutableMap()
        map.put(TextCodec.decode(byteArrayOf(), 143), StringCodec.decode(byteArrayOf(), 85))
        // Decodes the obfuscated bytes in place.
        val bytes = byteArrayOf()
        var index = 16
        // The loop runs from the highest index down, so each byte is combined with its neighbour
        // before that neighbour itself changes.
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (bytes[0].toInt() xor 49).toByte()
        EventDispatcher.track(String(bytes, Charsets.UTF_8), map)
        fragment.resultCallback?.acceptPair(fragment, fragment.model.navigator.scene.autoDismiss)
        // Clearing the callback keeps ScenesFragment's delayed timer from delivering a second
        // result.
        fragment.resultCallback = null
    }
}
