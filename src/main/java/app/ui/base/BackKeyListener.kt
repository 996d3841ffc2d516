/*
 * Dialog key listener that swallows back presses with repeatCount 0, so back cannot dismiss the
 * dialog; held-key repeats still reach it.
 */
package app.ui.base

import android.content.DialogInterface
import android.view.KeyEvent

object BackKeyListener : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.repeatCount == 0) {
                return true
            }
        }
        return false
    }
}
