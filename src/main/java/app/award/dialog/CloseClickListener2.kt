/*
 * Click handler that sets a negative result on the dialog, then dismisses it allowing state loss.
 */
package app.award.dialog

import android.content.DialogInterface
import android.view.View

class CloseClickListener2(private val dialog: AnimFragmentContract) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.setResult(DialogInterface.BUTTON_NEGATIVE)
        dialog.dismissAllowingStateLoss()
    }
}
