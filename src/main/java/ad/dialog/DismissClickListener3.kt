/*
 * Dismiss handler for the lottery fragment: sets result code -2, then dismisses, allowing state
 * loss.
 */
package ad.dialog

import android.view.View

/**
 * 点击关闭弹窗
 */
class DismissClickListener3(val dialog: LotteryRedPacketFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.resultCode = -2
        dialog.dismissAllowingStateLoss()
    }

}
