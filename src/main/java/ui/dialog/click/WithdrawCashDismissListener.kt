/*
 * On click, passes the string StringDecoder.decode returns for 187 to CoreStrategy.reportError,
 * then dismisses the WithdrawCashDialog without setting a result.
 */
package ui.dialog.click

import android.view.View
import app.stat.core.event.CoreStrategy
import app.crypto.base64.StringDecoder
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCashDismissListener(private val dialog: WithdrawCashDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        CoreStrategy.reportError(StringDecoder.decode(ByteArray(0), 187))
        dialog.dismiss()
    }
}
