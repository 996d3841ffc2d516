/*
 * Logs and then dismisses the withdraw fragment on click, setting no result code and using plain
 * dismiss rather than dismissAllowingStateLoss.
 */
package app.award.dialog2

import android.view.View
import app.binding.Logger
import app.crypto.base64.Base64KeyDecoder

class DismissClickListener3(private val dialog: app.award.dialog2.WithdrawFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        Logger.log(Base64KeyDecoder.decryptBase64(byteArrayOf(), 124))
        dialog.dismiss()
    }
}
