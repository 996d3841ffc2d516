/*
 * On a click, sends an event through EventDispatcher carrying the fragment view model's extras
 * plus one added entry, then reports true to the fragment's result callback.
 */
package app.scenes.ui

import android.view.View
import app.binding.EventDispatcher

class ConfirmClickListener(private val fragment: ScenesFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // toMutableMap returns a new map, so adding the entry leaves the view model's extras as
        // they were.
        val params = fragment.viewModel.getExtras().toMutableMap().apply {
            put(
                OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 69),
                OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 240)
            )
        }
        // Decodes the obfuscated name bytes in place
        val eventBytes = byteArrayOf()
        var index = 16
        while (index >= 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
            index--
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 255).toByte()
        EventDispatcher.dispatchEvent(String(eventBytes, Charsets.UTF_8), params)
        fragment.resultCallback?.accept(fragment, true)
        // Clearing the callback means a second click does not report to the same callback again.
        fragment.resultCallback = null
    }
}
