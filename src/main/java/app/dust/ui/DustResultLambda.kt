/*
 * Invoked as a callback, it marks the fragment initialized and puts the dust binding into its
 * result state: it sets new percent text, hides the tip and the main Lottie view, sets the task
 * layout's visibility, plays the main animation and stops the second one.
 */
package app.dust.ui

import android.view.View
import app.lottie.config.LottieHelper
import app.ui.binding2.DustBinding
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.dust.DustFragment
import strings.codec.ByteStringDecoder
import app.util.ByteDecoderUtil

class DustResultLambda(
    val binding: DustBinding,
    val fragment: DustFragment
) : () -> Unit {
    override fun invoke() {
        fragment.initialized = true
        binding.let {
            it.mPercentText.setText(ByteStringDecoder.decode(byteArrayOf(), 78))
            it.mTipText.visibility = View.INVISIBLE
            it.mLottieView.visibility = View.GONE
            ByteDecoderUtil.setVisibilityChecked(byteArrayOf(), 4, it.mTaskLayout, 0)

            LottieHelper.play(it.mLottieView)
            LottieHelper.stopAnimation(it.mSecondLottieView)
        }
    }
}
