package app.wallpaper.dialog2

import android.content.DialogInterface
import android.view.KeyEvent

// Consumes the back key so the dialog can't be dismissed with it.
class DialogKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
