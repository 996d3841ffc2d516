/*
 * Toggles a popup from an anchor image. When the popup is hidden, it logs, shows the popup at the
 * image and disables the image. When the popup is showing, it logs and dismisses it. A dismiss
 * listener such as DismissEnableListener is needed to enable the image again.
 */
package app.ui.cardscreen

import android.view.View
import android.widget.ImageView
import app.battery2.StringKeys
import com.tz.gg.zz.lock.v.popup.EasyPopup

class PopupToggleListener(val popup: EasyPopup, val imageView: ImageView) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        if (!popup.isShowing()) {
            val tracker = StringKeys.primaryPrefs
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 255).toByte()
            tracker.log(String(bytes, Charsets.UTF_8))
            popup.showAtAnchorView(imageView, 2, 0)
            // While disabled, the image ignores repeat taps, so this listener cannot show the
            // popup twice.
            imageView.isEnabled = false
        } else {
            val tracker = StringKeys.primaryPrefs
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 214).toByte()
            tracker.log(String(bytes, Charsets.UTF_8))
            popup.dismiss()
        }
    }
}
