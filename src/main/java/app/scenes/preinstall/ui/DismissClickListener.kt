/*
 * Handles a tap on the fragment's action button. It copies the view model's extras, adds one
 * entry, and logs an event with them through Tracker. It then reports true to the fragment's
 * result callback and clears it.
 */
package app.scenes.preinstall.ui

import android.view.View
import app.anim.overlay.Tracker
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class DismissClickListener(private val fragment: PreinstallFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.viewModel.getExtras().toMutableMap().also {
            it[oO0OOOO0.oOo00OO(byteArrayOf(), 183)] = oO0OOOO0.oOo00OO(byteArrayOf(), 155)
            // The event name is stored XOR-chained and decoded in place
            val bytes = byteArrayOf()
            var index = 16
            while (index >= 1) {
                val previous = index - 1
                bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                index = previous
            }
            bytes[0] = (bytes[0].toInt() xor 255).toByte()
            Tracker.logEvent(String(bytes, Charsets.UTF_8), it)
        }
        fragment.resultCallback?.accept(fragment, true)
        // Clearing the callback after reporting means a second tap logs again but reports nothing.
        fragment.resultCallback = null
    }

}
