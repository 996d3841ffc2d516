/*
 * Resets the percentage label to a fixed text and stops the third animation view.
 */
package app.melsaro.dust

import app.crypto.base64.Base64KeyDecoder
import app.ui.binding2.BaseSecurityBinding

/**
 * 重置进度文本，并在动画运行时停止它。
 */
class DustResetAction(
    val owner: BaseSecurityBinding,
) : () -> Unit {

    override fun invoke() {
        owner.mPercentText.text = Base64KeyDecoder.decode(byteArrayOf(), 137)
        val lottieThird = owner.mThirdLottieView
        // OO0O is called only when oO0Oo0Oo returns true.
        if (lottieThird.oO0Oo0Oo()) {
            lottieThird.OO0O()
        }
    }
}
