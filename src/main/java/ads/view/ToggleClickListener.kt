/*
 * Toggles a popup anchored to an icon: a click shows it when hidden and dismisses it when showing,
 * logging a debug tag and message either way.
 */
package ads.view

import android.view.View
import android.widget.ImageView
import app.log3.LogManager
import com.tz.gg.zz.lock.v.popup.EasyPopup as ClosePopup
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

internal class ToggleClickListener(private val close: ClosePopup, private val ivInfo: ImageView) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (!close.isShowing()) {
            val tag = oO0OOOO0.oOo00OO(byteArrayOf(), 200)
            // Decodes the XOR-chained message bytes
            val bytes = byteArrayOf()
            // Backward XOR chain, each byte combined with its still-unchanged predecessor; the
            // other branch repeats it with 205 for byte 0.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 242).toByte()
            LogManager.debugPair(tag, String(bytes, Charsets.UTF_8))
            close.showAtAnchorView(ivInfo, 2, 0)
            // A disabled view delivers no clicks, so the dismiss branch is not reached from this
            // icon until it is enabled again.
            ivInfo.isEnabled = false
        } else {
            val tag = oO0OOOO0.oOo00OO(byteArrayOf(), 194)
            // Decodes the XOR-chained message bytes
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 205).toByte()
            LogManager.debugPair(tag, String(bytes, Charsets.UTF_8))
            close.dismiss()
        }
    }
}
