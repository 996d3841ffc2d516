/*
 * Click handler that logs the dialog's message with a decoded value through EventReporter and then
 * dismisses the dialog.
 */
package app.permission

import android.view.View
import app.cache.EventReporter
import app.crypto.base64.StringDecoder

class DismissClickListener(private val dialog: PermissionDialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        EventReporter.logEventWithValue(
            dialog.message,
            StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 3)
        )
        dialog.dismiss()
    }
}
