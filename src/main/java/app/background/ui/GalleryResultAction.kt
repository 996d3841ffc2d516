/*
 * Handles the error dialog's Int result: any value other than -1 opens a GalleryDialogFragment on
 * the observer's activity and sends its result to GalleryPickConsumer.
 */
package app.background.ui

import support.text.TextDecoder
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment

/**
 * File: GalleryResultAction.kt
 * Purpose: 处理错误弹窗返回的结果。
 */
class GalleryResultAction(
    /** 观察者 */
    val observer: ExitEventObserver<*>,
) : (Int) -> Unit {

    /**
     * 返回结果不为 -1 时，打开图库弹窗。
     */
    override fun invoke(it: Int) {
        // -1 is the only value that does nothing; 0 or any other number opens the gallery.
        if (it != -1) {
            GalleryDialogFragment.newInstance(TextDecoder.decode(byteArrayOf(), 130)).observe(
                observer.activity.supportFragmentManager,
                TextDecoder.decode(byteArrayOf(), 39),
            ).subscribe(GalleryPickConsumer)
        }
    }
}
