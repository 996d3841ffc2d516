/*
 * Click handler that starts an intent with a decoded action and a URI naming this app's package,
 * then logs the dialog's message and closes the dialog.
 */
package app.permission

import android.content.Intent
import android.net.Uri
import android.view.View
import app.base.ext.context.getAppContext
import app.base.ext.context.getApplication
import app.cache.EventReporter
import app.crypto.base64.StringDecoder
import app.crypto.keys.KeyStrings

class OpenSettingsClickListener(private val dialog: PermissionDialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val intent = Intent(KeyStrings.decode(byteArrayOf(), 232)).apply {
            addFlags(268435456)
            data = Uri.fromParts(
                KeyStrings.decode(byteArrayOf(), 89),
                getApplication().packageName,
                null
            )
        }
        getAppContext().startActivity(intent)
        // Runs only after startActivity returns, so a launch failure skips logging and leaves the
        // dialog open.
        EventReporter.logEventWithValue(
            dialog.message,
            StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 95)
        )
        dialog.dismiss()
    }
}
