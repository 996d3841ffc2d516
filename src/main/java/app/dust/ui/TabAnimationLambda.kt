/*
 * Sets the binding's percent text to a decoded string and stops the animation on its third Lottie
 * view.
 */
package app.dust.ui

import app.lottie.config.LottieHelper
import strings.codec.ByteStringDecoder
import app.ui.binding2.DustBinding

class TabAnimationLambda(private val tab: DustBinding) : () -> Unit {
    override fun invoke() {
        tab.mPercentText.setText(ByteStringDecoder.decode(byteArrayOf(), 110))
        LottieHelper.stopAnimation(tab.mThirdLottieView)
    }
}
