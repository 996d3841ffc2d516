/*
 * Close handler: sets result code -2, then dismisses even after state is saved.
 */
package ad.dialog

import android.view.View

/**
 * 关闭按钮点击
 */
class CloseClickListener2(val dialog: GiftBigDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.resultCode = -2
        dialog.dismissAllowingStateLoss()
    }

}
