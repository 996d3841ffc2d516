/*
 * Handles a click that dismisses a SceneFragment. It notifies the fragment's callback once and
 * clears it, then sends an event through EventDispatcher. The event carries the view model's
 * extras with one added entry.
 */
package app.scenes.fragment

import strings.codec.StringCodec
import app.binding.EventDispatcher

class DismissClickListener(
    val fragment: SceneFragment
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        // The callback gets the fragment, true and 2, and is then set to null, so a repeated click
        // cannot notify it twice.
        fragment.callback?.accept(fragment, true, 2)
        fragment.callback = null
        // toMutableMap builds a new map, so the added entry does not change the extras held by the
        // view model.
        val mapOfFirst = fragment.viewModel.getExtras().toMutableMap()
        val key = StringCodec.decode(byteArrayOf(), 56)
        val decrypted = StringCodec.decode(byteArrayOf(), 35)
        mapOfFirst.put(key, decrypted)
        // Decodes the obfuscated bytes in place.
        val bytes = byteArrayOf()
        var index = 16
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (0xFF xor bytes[0].toInt()).toByte()
        EventDispatcher.dispatchEvent(String(bytes, Charsets.UTF_8), mapOfFirst)
    }
}
