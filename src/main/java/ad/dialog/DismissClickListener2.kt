/*
 * On click, sets result code -2 and dismisses the dialog, allowing state loss.
 */
package ad.dialog

import android.view.View

internal class DismissClickListener2(private val dialog: LotteryRedPacketSuccessDialog) :
    View.OnClickListener {

    override fun onClick(v: View) {
        dialog.resultCode = -2
        dialog.dismissAllowingStateLoss()
    }
}
