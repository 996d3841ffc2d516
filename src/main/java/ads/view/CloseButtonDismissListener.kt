package ads.view

import android.widget.ImageView
import android.widget.PopupWindow
import app.log3.LogManager
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class CloseButtonDismissListener(@JvmField val closeButton: ImageView) :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val tag = oO0OOOO0.oOo00OO(
            byteArrayOf(),
            174
        )
        // Undo the chained XOR encoding: each byte depends on the one before it, the first on a key.
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (100 xor bytes[0].toInt()).toByte()
        LogManager.debugPair(tag, String(bytes, Charsets.UTF_8))
        closeButton.postDelayed({ closeButton.setEnabled(true) }, 200)
    }
}
