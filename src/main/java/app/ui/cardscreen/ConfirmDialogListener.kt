/*
 * Wires the close item inside a popup. Tapping it logs an entry through the primary prefs tracker,
 * dismisses the popup, and opens a confirmation alert. The alert's positive button goes to
 * CloseActivityListener for the fragment, and its negative button does nothing.
 */
package app.ui.cardscreen

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.lock.core.main.base.R
import app.battery2.StringKeys
import app.crypto.base64.StringDecoder
import com.tz.gg.zz.lock.v.popup.EasyPopup
import support.text.TextDecoder

class ConfirmDialogListener(val holder: EmptyScreenFragment) : EasyPopup.OnViewListener {

    override fun initViews(view: View, popup: EasyPopup) {
        val findViewById = view.findViewById<View>(R.id.pw_item_close_cardscreen)
        findViewById.setOnClickListener { v ->
            val tracker = StringKeys.primaryPrefs
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 134).toByte()
            tracker.log(String(bytes, Charsets.UTF_8))
            // The popup is dismissed before the dialog is built, so the dialog does not open on
            // top of it.
            popup.dismiss()
            // requireContext throws if the fragment is no longer attached when the item is tapped.
            AlertDialog.Builder(holder.requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(StringDecoder.decode(byteArrayOf(), 118))
                .setMessage(TextDecoder.decode(byteArrayOf(), 109))
                .setPositiveButton(StringDecoder.decode(byteArrayOf(), 77), CloseActivityListener(holder))
                .setNegativeButton(TextDecoder.decode(byteArrayOf(), 44), NoOpClickListener)
                .create()
                .show()
        }
    }
}
