/*
 * Sets resultCode to -2, then dismisses even after state is saved.
 */
package app.award.dialog

import android.view.View

class CloseClickListener(private val dialog: GoldGiftDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.resultCode = -2
        dialog.dismissAllowingStateLoss()
    }

}
