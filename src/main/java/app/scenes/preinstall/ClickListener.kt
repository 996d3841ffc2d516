/*
 * Handles a tap on the action button: copies the view model's ready state, adds one entry,
 * dispatches it under a decoded event name, then reports acceptance to the pending callback.
 */
package app.scenes.preinstall

import android.view.View
import app.binding.EventDispatcher
import text.codec.cipher.impl.StringCipher

class ClickListener(private val fragment: PreInstallFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        val params: MutableMap<String, Any> = fragment.viewModel.readyState.toMutableMap()
        params[StringCipher.decode(byteArrayOf(), 93)] = StringCipher.decode(byteArrayOf(), 199)

        // the event name is decoded in place: each byte is XOR-chained with the one before it
        val bs = byteArrayOf()
        var i1 = 16
        // Walking from the highest index down means each byte is combined with its predecessor's
        // still-encoded value.
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (bs[0].toInt() xor 49).toByte()
        EventDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), params)

        fragment.pendingCallback?.acceptPair(fragment, true)
        // Nulling after the call means a result reaches each registered callback at most once.
        fragment.pendingCallback = null
    }
}
