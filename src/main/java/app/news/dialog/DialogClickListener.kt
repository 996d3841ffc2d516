/*
 * On click, reports a positive result to the fragment's callback once, then dispatches an event
 * with a copy of the view model's params plus one extra entry.
 */
package app.news.dialog

import android.view.View
import app.binding.EventDispatcher

class DialogClickListener(private val owner: BatteryPreFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.apply {
            // Because the callback is cleared right after the call, later clicks skip
            // acceptTriple.
            callback?.acceptTriple(owner, true, 2)
            callback = null
        }

        // toMutableMap makes a copy, so the added entry leaves viewModel.params unchanged.
        owner.viewModel.params.toMutableMap().apply {
            put(
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 91),
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 49),
            )
        }.also {
            // Undo the XOR chain over the encoded bytes.
            val bytes = byteArrayOf()
            var index = 16
            while (index >= 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                index--
            }
            bytes[0] = (49 xor bytes[0].toInt()).toByte()
            EventDispatcher.dispatchEvent(
                String(bytes, Charsets.UTF_8),
                it,
            )
        }
    }

}
