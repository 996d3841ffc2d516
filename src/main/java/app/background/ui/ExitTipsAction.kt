/*
 * Click handler that first reports a fixed message through ErrorReporter, then calls
 * BackgroundEditActivity.openEditor with the host and its two exit tip strings.
 */
package app.background.ui

import android.view.View
import app.background.R
import app.changebackground.edit.BackgroundEditActivity
import app.common.report.ErrorReporter
import support.text.TextDecoder

/**
 * File: ExitTipsAction.kt
 * Purpose: 点击后以退出提示文案调用 BackgroundEditActivity 的 openEditor。
 */
class ExitTipsAction(
    /** 持有的activity对象 */
    val host: BackgroundEditActivity,
) : (View) -> Unit {

    override fun invoke(it: View) {
        ErrorReporter.reportError(TextDecoder.decode(byteArrayOf(), 132))
        // Both tip strings are read from the host's resources on every click.
        BackgroundEditActivity.openEditor(host, host.getString(R.string.change_bg_exit_tip1), host.getString(R.string.change_bg_exit_tip2))
    }
}
