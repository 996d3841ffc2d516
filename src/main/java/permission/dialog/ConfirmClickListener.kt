/*
 * On click, stores a decoded value in Preferences keyed by the fragment's message, then dismisses
 * that dialog fragment.
 */
package permission.dialog

import android.view.View
import support.text.TextDecoder
import app.storage3.Preferences

class ConfirmClickListener(val fragment : PermissionDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val message = fragment.message!!
        Preferences.saveKeyValue(message, TextDecoder.decode(byteArrayOf(), 68))
        fragment.dismiss()
    }
}
