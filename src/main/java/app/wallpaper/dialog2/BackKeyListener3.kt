package app.wallpaper.dialog2

import android.content.DialogInterface
import android.view.KeyEvent

// Consumes the back key so it cannot close the dialog.
class BackKeyListener3 : DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface?, i: Int, event: KeyEvent?): Boolean {
        return i == KeyEvent.KEYCODE_BACK
    }
}
