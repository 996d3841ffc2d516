/*
 * On click, marks the dialog's result as negative and dismisses it even after state was saved.
 */
package app.award.dialog

import android.content.DialogInterface
import android.view.View

class DismissClickListener3(private val dialog: TabReselectListener) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.setResult(DialogInterface.BUTTON_NEGATIVE)
        dialog.dismissAllowingStateLoss()
    }
}
