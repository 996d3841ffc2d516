/*
 * Dismisses the given dialog on any click, after logging a decoded message.
 */
package app.award.dialog2

import android.view.View
import app.binding.Logger
import app.crypto.base64.Base64KeyDecoder

class DismissClickListener2(val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        Logger.log(Base64KeyDecoder.decode(byteArrayOf(), 157))
        dialog.dismiss()
    }
}
