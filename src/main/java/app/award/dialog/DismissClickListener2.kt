/*
 * Sets the fragment's result to -2, then dismisses it, allowing state loss.
 */
package app.award.dialog

import android.view.View

class DismissClickListener2(val dialog: RedPacketSuccessFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.result = -2
        dialog.dismissAllowingStateLoss()
    }
}
