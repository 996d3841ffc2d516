/*
 * Handles the result code of the loading flow. Any value other than -1 dispatches an event,
 * dismisses the dialog and finishes its activity. A value of -1 dispatches a different event and
 * clears dismissRequested; if the bar already reads 99, it finishes the progress at once.
 */
package app.photo.magic.loading

import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import kotlin.jvm.internal.Lambda
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class ProgressCompleteAction(val fragment: LoadingDialogFragment) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        if (p1 != -1) {
            EventDispatcher.dispatch(oO0OOOO0.oOo00OO(byteArrayOf(), 85))
            // 关闭加载框
            fragment.dismissAllowingStateLoss()
            // 结束Activity
            fragment.requireActivity().finish()
        } else {
            EventDispatcher.dispatch(Base64KeyDecoder.decode(byteArrayOf(), 5))
            fragment.dismissRequested = false
            val binding = fragment.requireBinding()
            if (binding.progressBar.getProgress() == 99) {
                // 进度条已经到99
                fragment.finishProgress()
            }
        }
    }

}
