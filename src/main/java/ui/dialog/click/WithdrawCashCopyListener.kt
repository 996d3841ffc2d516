/*
 * On click, decodes a prefix and joins it with the action button's text, then passes a second
 * decoded string to CoreStrategy.reportError and dismisses the WithdrawCashDialog without setting
 * a result.
 */
package ui.dialog.click

import android.view.View
import app.stat.core.event.CoreStrategy
import app.crypto.base64.StringDecoder
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCashCopyListener(private val dialog: WithdrawCashDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val prefix = StringDecoder.decode(ByteArray(0), 115)
        // The joined text is built but not used.
        prefix + dialog.getBinding().actionButton.text
        CoreStrategy.reportError(StringDecoder.decode(ByteArray(0), 64))
        dialog.dismiss()
    }
}
