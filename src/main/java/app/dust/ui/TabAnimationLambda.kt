package app.dust.ui

import app.storage.util.LottieHelper
import strings.codec.ByteStringDecoder
import app.ui.cleanup.binding.DustBinding

class TabAnimationLambda(private val tab: DustBinding) : () -> Unit {
    override fun invoke() {
        tab.statusText.setText(ByteStringDecoder.decode(byteArrayOf(), 110))
        LottieHelper.stopIfAnimating(tab.lottieView)
    }
}
