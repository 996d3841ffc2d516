/*
 * On click, notifies the dialog's listener, if one is set, then dismisses the dialog.
 */
package app.album.guide.ui

import android.view.View

class ConfirmClickListener(private val dialog: ConfirmDeleteFragment) : View.OnClickListener {

    // 通知监听器后关闭弹窗
    override fun onClick(v: View) {
        dialog.listener?.onCancel()

        dialog.dismiss()
    }

}
