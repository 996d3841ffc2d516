package app.award.dialog2

import android.app.Activity
import android.view.View
import app.ui.dialog.IntDialog

/** The confirm button of the withdraw and red-packet award dialogs: ends the dialog with RESULT_OK. */
class ConfirmClickListener(private val dialog: IntDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.setResultCode(Activity.RESULT_OK)
        dialog.dismissAllowingStateLoss()
    }
}
