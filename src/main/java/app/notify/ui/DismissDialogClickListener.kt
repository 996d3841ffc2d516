/*
 * A click listener that dismisses the given permission dialog fragment.
 */
package app.notify.ui

import android.view.View

class DismissDialogClickListener(private val dialog: NotifyDialogPermissionFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // Dismissing with state loss allowed means no exception is thrown if the state was already
        // saved.
        dialog.dismissAllowingStateLoss()
    }
}
