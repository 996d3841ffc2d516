/*
 * Consumes the back key by returning true, so back cannot dismiss the dialog; all other keys
 * return false and pass through.
 */
package ad.dialog

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * 返回键拦截
 */
class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // 屏蔽返回键
            KeyEvent.KEYCODE_BACK -> true
            else -> false
        }
    }
}
