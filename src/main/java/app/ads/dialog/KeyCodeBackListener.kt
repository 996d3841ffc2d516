/*
 * Consumes every Back key event on a dialog so Back cannot dismiss it; other keys pass through.
 */
package app.ads.dialog

import android.content.DialogInterface
import android.view.KeyEvent

class KeyCodeBackListener : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
