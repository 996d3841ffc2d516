package app.phrase.ui

import androidx.lifecycle.Observer
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import app.anim.fly.GoldFlyAnimator
import app.phrase.databinding.PhraseBinding

class PhraseStateObserver<T>(private val fragment: PhraseFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // 根据最新状态触发对应的飞金动画。
        when (t as Int?) {
            1 -> GoldFlyAnimator.showGoldAnim(
                (fragment.viewModel as PhraseBinding).adsManager,
                fragment.currentItemView,
                (fragment.viewModel as PhraseBinding).binding.target()
            )

            2 -> GoldFlyAnimator.showGoldAnim(
                (fragment.viewModel as PhraseBinding).adsManager,
                (fragment.viewModel as PhraseBinding).adView,
                (fragment.viewModel as PhraseBinding).binding.target()
            )
        }
    }

}
