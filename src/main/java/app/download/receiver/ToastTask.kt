/*
 * Shows a short Toast with fixed text, using the context from
 * ActivityLauncher.TextureLoader.requireContext(). Toast.makeText needs a thread with a Looper, so
 * call show() from one, such as the main thread.
 */
package app.download.receiver

import android.widget.Toast
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class ToastTask {

    /**
     * 创建并显示Toast提示
     */
    fun show() {
        val safeMessageText = oO0OOOO0.oOo00OO(ByteArray(0), 0xEC)
        val toastInstance = Toast.makeText(
            ActivityLauncher.TextureLoader.requireContext(),
            safeMessageText,
            Toast.LENGTH_SHORT // 固定显示时长为短时长
        )

        toastInstance.show()
    }
}
