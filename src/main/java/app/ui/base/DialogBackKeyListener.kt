/*
 * Key listener that consumes the first Back event on a dialog and lets repeated Back events and
 * all other keys pass through.
 */
package app.ui.base

import android.content.DialogInterface
import android.view.KeyEvent

/**
 *dialog 拦截返回事件
 */
object DialogBackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return if (event.repeatCount == 0) {
                true
            } else false
        }
        return false
    }
}
