/*
 * Sets the dialog's result code to -1, then dismisses it even if its state is already saved.
 */
package app.notify.cover

import android.view.View

class DismissClickListener(val dialog: NotifyPermissionDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.setResultCode(-1)
        dialog.dismissAllowingStateLoss()
    }
}
