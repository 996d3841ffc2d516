/*
 * Sets up the news popup's close item. Tapping it logs a decoded string, dismisses the popup and
 * opens a confirm dialog. The dialog's positive button finishes the activity through
 * CloseActivityClickListener, and its negative button uses NoOpClickListener.
 */
package app.charge.ui.battery

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.charge.ui.lock.res.Styles
import app.feed.model.ViewIds
import app.battery2.StringKeys
import app.text.codec.EncodedStringResolver
import com.tz.gg.zz.lock.v.popup.EasyPopup
import app.crypto.base64.StringDecoder
import kotlin.experimental.xor

class NewsPopupViewBinder(private val fragment: BatteryChargeFragment) : EasyPopup.OnViewListener {
    override fun initViews(view: View, popup: EasyPopup) {
        val closeTextView = view.findViewById<View>(ViewIds.pw_item_close_news) as TextView
        closeTextView.setText(StringDecoder.decrypt(byteArrayOf(), 146))
        closeTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val primaryPrefs = StringKeys.instance.primaryPrefsCopy
                val buf = byteArrayOf()
                // undo the XOR chain, last byte first
                for (idx in buf.size - 1 downTo 1) {
                    buf[idx] = (buf[idx] xor buf[idx - 1])
                }
                buf[0] = (buf[0] xor 220.toByte())
                primaryPrefs.log(buf.decodeToString())
                // The popup is closed before the dialog is built, so only the dialog stays on
                // screen.
                popup.dismiss()
                val fragment = this@NewsPopupViewBinder.fragment
                val TAG = BatteryChargeFragment.TAG
                // requireContext() throws IllegalStateException if the fragment is no longer
                // attached when the item is tapped.
                val dialog = AlertDialog.Builder(fragment.requireContext(), Styles.Theme_AppCompat_Light_Dialog_Alert)
                    .setTitle(EncodedStringResolver.decode(byteArrayOf(), 245))
                    .setMessage(StringDecoder.decrypt(byteArrayOf(), 156))
                    .setPositiveButton(
                        StringDecoder.decrypt(byteArrayOf(), 2),
                        CloseActivityClickListener(fragment)
                    )
                    .setNegativeButton(
                        StringDecoder.decrypt(byteArrayOf(), 232),
                        NoOpClickListener
                    )
                    .create()
                dialog.show()
                // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE, and -16777216
                // is 0xFF000000, opaque black. getButton only returns the buttons after show(), so
                // the colouring has to come after that call.
                dialog.getButton(-1).setTextColor(-16777216)
                dialog.getButton(-2).setTextColor(-16777216)
            }
        })
    }
}
