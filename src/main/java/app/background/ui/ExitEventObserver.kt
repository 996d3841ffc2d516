/*
 * Observes UI state for the background edit screen and acts only on ErrorState. It logs the
 * message and dismisses the dialog held in activity.stickerRepository. It then shows a
 * ChangeBgErrorDialog and passes the dialog's Int result to GalleryResultAction, which may open
 * the gallery picker.
 */
package app.background.ui

import androidx.lifecycle.Observer
import app.ads.dialog.ChangeBgErrorDialog
import app.ads.dialog.ChangeBgHandleImageAniDialog
import app.changebackground.edit.BackgroundEditActivity
import support.text.TextDecoder
import app.data.state.ErrorState
import app.data.state.UiState
import app.media.storage.NetworkHolder
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.crypto.base64.StringDecoder

/**
 * File: ExitEventObserver.kt
 * Purpose: 监听背景编辑页的处理状态，出错时弹出错误弹窗。
 */
class ExitEventObserver<T>(
    /** 持有的activity对象 */
    val activity: BackgroundEditActivity,
) : Observer<T> {

    /**
     * 当观察的状态发生变化时，此方法将被调用。
     *
     * 收到错误状态时记录日志、关闭加载弹窗并弹出错误弹窗，弹窗的返回结果交给 [GalleryResultAction] 处理。
     */
    override fun onChanged(it: T) {
        // A null value casts without error and falls into the no-op branch; a value that is not a
        // UiState throws ClassCastException.
        when (val event = it as UiState?) {
            is ErrorState -> {
                NetworkHolder.client.log(StringDecoder.decode(byteArrayOf(), 92) + event.message)
                (activity.stickerRepository.value as ChangeBgHandleImageAniDialog).dismiss()
                val errorDialog = ChangeBgErrorDialog()
                // Only onSuccess is handled, and GalleryResultAction receives this observer so it
                // can reach the activity's fragment manager.
                errorDialog.observe(
                    activity.supportFragmentManager,
                    TextDecoder.decode(byteArrayOf(), 255)
                ).subscribeBy(onSuccess = GalleryResultAction(this))
            }
            else -> {
                // no-op
            }
        }
    }
}
