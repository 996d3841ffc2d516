/*
 * Closes the red packet award dialog on click after setting result code -2, the same code the task
 * dialog sets for ordinal 6.
 */
package app.award.dialog2

import android.view.View

class CancelClickListener2(private val fragment: app.award.dialog2.RedPacketAwardDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
