/*
 * Shows a cancelable dialog built from an inflated failure layout, with its button wired to cancel
 * the dialog.
 */
package app.drarerio.tools.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.binding.generated.AppResIds
import com.cleanup.app.ViewIds

object TorchErrorDialog {

    fun showFailureDialog(context: Context) {
        val view: View = View.inflate(context, AppResIds.drarerio_open_tools_failure, null)
        val button = view.findViewById<View>(ViewIds.button) as Button
        val dialog = with(AlertDialog.Builder(context)) {
            setView(view)
            setCancelable(true)
            create()
        }

        dialog.show()
        // The listener is attached after show and captures the created dialog, so a click cancels
        // this instance.
        button.setOnClickListener { dialog.cancel() }
    }
}
