/*
 * On each new string it logs two events, shows the ChangeBgHandleImageAniDialog held by the host's
 * stickerRepository, and then passes the string to the host's mainViewModel.compressTask.
 */
package app.background.ui

import androidx.lifecycle.Observer
import app.camera.log.DebugLogger
import app.changebackground.edit.BackgroundEditActivity
import app.ads.dialog.ChangeBgHandleImageAniDialog
import app.common.text.TextCipher
import app.stats.EventReporter
import oOoOOOo.oo0O0OoO.o000ooO0

/**
 * 显示处理中的弹窗，并把收到的图片交给 ViewModel 处理
 */
class EditorOpenObserver(
    val host: BackgroundEditActivity
) : Observer<String?> {
    override fun onChanged(value: String?) {
        EventReporter.logEvent(o000ooO0.oO0oOOOo(byteArrayOf(), 181))
        DebugLogger.getInstance().logDebug(TextCipher.decode(byteArrayOf(), 75))
        // The cast throws if stickerRepository holds null or any other type, and the dialog is not
        // shown.
        with(host.stickerRepository.value as ChangeBgHandleImageAniDialog) {
            show(host.supportFragmentManager, o000ooO0.oO0oOOOo(byteArrayOf(), 243))
        }
        // The value must be non-null, and this check runs only after the dialog is already shown.
        host.mainViewModel.compressTask(host, value!!)
    }
}
