/*
 * On click, launches a settings intent for this app's package, then records a preference keyed by
 * the fragment's message and dismisses the dialog.
 */
package permission.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import support.text.TextDecoder
import app.storage3.Preferences
import app.ui.util.context.AppContextProvider
import app.util.Strings
import app.crypto.base64.StringDecoder

class SettingsClickListener(val fragment: PermissionDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        Strings
        // Opens this app's details page in the system settings
        val localIntent =
                Intent(StringDecoder.decode(byteArrayOf(), 9))
        // Starts the activity in a new task, which Android requires when the calling context is
        // not an Activity.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        localIntent
                .setData(Uri.fromParts(TextDecoder.decode(byteArrayOf(), 99), AppContextProvider.application.getPackageName(), null))
        AppContextProvider.context.startActivity(localIntent)

        val message = fragment.message!!
        Preferences.saveKeyValue(message, StringDecoder.decode(byteArrayOf(), 174))
        fragment.dismiss()
    }
}
