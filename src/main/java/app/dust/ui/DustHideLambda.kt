/*
 * Invoked as a callback, it turns the dust fragment's tab style off, hides the third Lottie view,
 * then stops the main animation and starts the third one.
 */
package app.dust.ui

import android.view.View
import app.lottie.config.LottieHelper
import app.ui.binding2.DustBinding
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.dust.DustFragment

class DustHideLambda(
    val binding: DustBinding,
    val fragment: DustFragment
) : () -> Unit {
    override fun invoke() {
        DustFragment.updateTabStyle(fragment, binding, false)
        binding.mThirdLottieView.apply {
            visibility = View.GONE
        }
        binding.let {
            LottieHelper.stopAnimation(it.mLottieView)
            LottieHelper.play(it.mThirdLottieView)
        }
    }
}
