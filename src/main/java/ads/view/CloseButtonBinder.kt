/*
 * Handles the click on a bound item's close view by logging a decoded message, dismissing the
 * popup through the listener and then showing a confirmation alert. The dismiss happens before the
 * dialog is built, so the dialog never appears over the popup. The positive button hands off to
 * ExitDialogClickListener with the same fragment, and the negative button does nothing.
 */
package ads.view

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.crypto.base64.Base64KeyDecoder
import app.log3.LogManager
import app.main.core.CalendarAdapter
import app.lifecycle3.ResourceIds
import app.main.core.ui.screens.cards.close.popup.AdInitListener

class CloseButtonBinder(val emptyStateFragment: EmptyStateFragment) : AdInitListener.Binder {
    override fun bind(itemView: View, listener: AdInitListener) {
        itemView.findViewById<View>(ResourceIds.pw_item_close_cardscreen).setOnClickListener {
            val tag = Base64KeyDecoder.decode(byteArrayOf(), 247)
            // the log message is stored XOR-chained
            val bytes = byteArrayOf()
            // Walking from the end down keeps each predecessor still encoded when it is XORed in.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // The first byte has no predecessor, so a fixed key is used instead.
            bytes[0] = (193 xor bytes[0].toInt()).toByte()
            LogManager.d(tag, String(bytes, Charsets.UTF_8))
            listener.dismiss()

            // requireContext throws if the fragment is not attached when the click arrives.
            with(AlertDialog.Builder(emptyStateFragment.requireContext(), CalendarAdapter.Theme_AppCompat_Light_Dialog_Alert)) {
                setTitle(Base64KeyDecoder.decode(byteArrayOf(), 93))
                setMessage(Base64KeyDecoder.decode(byteArrayOf(), 238))
                setPositiveButton(Base64KeyDecoder.decode(byteArrayOf(), 221), ExitDialogClickListener(emptyStateFragment))
                setNegativeButton(Base64KeyDecoder.decode(byteArrayOf(), 255), NoOpClickListener)
                create().show()
            }
        }
    }
}
