/*
 * When the popup is dismissed, a decoded string is logged through the primary prefs copy, and the
 * given button is re-enabled 200 ms later.
 */
package app.charge.ui.battery

import android.widget.ImageView
import android.widget.PopupWindow
import app.battery2.StringKeys
import kotlin.experimental.xor

class DismissButtonEnabler(private val button: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val primaryPrefs = StringKeys.instance.primaryPrefsCopy
        val buf = byteArrayOf().also {
            // undo the XOR chain, last byte first
            for (idx in it.size - 1 downTo 1) {
                it[idx] = (it[idx] xor it[idx - 1])
            }
            it[0] = (it[0] xor 114.toByte())
        }
        primaryPrefs.log(buf.decodeToString())
        // The re-enable runs from the view's message queue on the UI thread after onDismiss
        // returns, not inside the dismiss callback itself.
        button.postDelayed(object : Runnable {
            override fun run() {
                button.isEnabled = true
            }
        }, 200L)
    }
}
