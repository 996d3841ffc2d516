package app.dust.ui

import android.view.View
import app.storage.util.LottieHelper
import app.ui.cleanup.binding.DustBinding
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.dust.DustFragment

class DustHideLambda(
    val binding: DustBinding,
    val fragment: DustFragment
) : () -> Unit {
    override fun invoke() {
        DustFragment.updateTabStyle(fragment, binding, false)
        binding.animationView.apply {
            visibility = View.GONE
        }
        binding.let {
            LottieHelper.pause(it.loadingView)
            LottieHelper.play(it.animationView)
        }
    }
}
