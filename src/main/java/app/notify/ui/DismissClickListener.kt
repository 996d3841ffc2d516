/*
 * Confirm-button handler that stores result code -1 on the dialog, then dismisses it.
 */
package app.notify.ui

import android.view.View

class DismissClickListener(private val dialog: NotifyDialogPermissionFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.setResultCode(-1)
        dialog.dismissAllowingStateLoss()
    }
}
