/*
 * Shows a cancelable dialog built from the failure layout; its button cancels the dialog.
 */
package app.tools.dialog.failure

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.scenes.tools.NotifyIds
import app.scenes.tools.NotifyLayouts

object FailureDialog {
    fun show(context: Context) {
        val contentView = View.inflate(context, NotifyLayouts.drarerio_open_tools_failure, null)
        // The cast throws if the view with this id is not a Button.
        val button = contentView.findViewById<View>(NotifyIds.button) as Button
        val dialog = AlertDialog.Builder(context).apply {
            setView(contentView)
            setCancelable(true)
        }.create()
        dialog.show()
        // Attaching after show still works because the button belongs to the inflated view the
        // dialog uses.
        button.setOnClickListener {
            dialog.cancel()
        }
    }
}
