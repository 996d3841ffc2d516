/*
 * Closes the given confirmation dialog on any click, without notifying its listener.
 */
package app.album.guide.ui

import android.view.View

class DismissClickListener3(private val dialog: ConfirmDeleteFragment) : View.OnClickListener {

    // 点击时关闭弹窗
    override fun onClick(v: View) {
        dialog.dismiss()
    }

}
