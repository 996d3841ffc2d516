/*
 * Click handler that reports a fixed message through ErrorReporter. It then shows the main menu
 * and title bar, hides the sticker menu, and turns off editing on the activity's StickerView.
 */
package app.background.ui

import android.view.View
import app.changebackground.edit.BackgroundEditActivity
import app.common.report.ErrorReporter
import app.crypto.base64.StringDecoder

/**
 * File: ShowEditorAction.kt
 * Purpose: 点击后切换面板的显示状态，并关闭 StickerView 的编辑状态。
 */
class ShowEditorAction(
    /** 持有的activity对象 */
    val host: BackgroundEditActivity,
) : (View) -> Unit {

    override fun invoke(it: View) {
        ErrorReporter.reportError(StringDecoder.decode(byteArrayOf(), 34))
        // 切换组件状态
        BackgroundEditActivity.requireBinding(host).menuLayout.visibility = View.VISIBLE
        BackgroundEditActivity.requireBinding(host).titleLayout.visibility = View.VISIBLE
        // INVISIBLE keeps the sticker menu's space in the layout, unlike GONE.
        BackgroundEditActivity.requireBinding(host).stickerMenuLayout.visibility = View.INVISIBLE
        // 更新StickerView当前不能直接编辑
        host.stickerView.run {
            // The flag alone does not change the screen, so the view is invalidated next so it
            // redraws in the non-editable state.
            isEditable = false
            invalidate() // 重新绘制View
        }
    }
}
