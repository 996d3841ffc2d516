/*
 * Closes the red packet award dialog on tap, setting result code -2 before dismissing it.
 */
package app.award.dialog2

import android.view.View

internal class CancelClickListener(
    private val dialog: RedPacketAwardDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        with(dialog) {
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }
}
