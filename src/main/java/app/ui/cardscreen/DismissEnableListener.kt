/*
 * When the popup closes, logs an entry through the primary prefs tracker and re-enables the anchor
 * image after 200 ms, undoing the disable that PopupToggleListener applies when showing the popup.
 */
package app.ui.cardscreen

import android.widget.ImageView
import android.widget.PopupWindow
import app.battery2.StringKeys

class DismissEnableListener(val imageView: ImageView) :
    PopupWindow.OnDismissListener {

    override fun onDismiss() {
        val tracker = StringKeys.primaryPrefs
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 241).toByte()
        tracker.log(String(bytes, Charsets.UTF_8))
        // Re-enable the anchor shortly after the popup closes
        imageView.postDelayed({ imageView.isEnabled = true }, 200)
    }
}
