package app.notify.cover

import android.view.View

/** The permission dialog's cancel button: closes the dialog without a result, as the confirm button's listener does with one. */
class DismissClickListener2(private val dialog: NotifyPermissionDialog) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
    }
}
