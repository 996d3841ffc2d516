/*
 * Observes an integer state and plays a gold-fly animation toward the toolbar's wallet view. Value
 * 1 starts it from the fragment's current item view, and value 2 starts it from the ad container.
 * Any other value, or null, does nothing.
 */
package app.phrase.ui

import androidx.lifecycle.Observer
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import app.anim.fly.GoldFlyAnimator

class PhraseStateObserver<T>(private val fragment: PhraseFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // 根据最新状态触发对应的飞金动画。
        when (t as Int?) {
            1 -> GoldFlyAnimator.playGoldFlyAnimations(
                fragment.binding.rootLayout,
                fragment.getCurrentItemView(),
                fragment.binding.toolbar.getWalletView(), 1, null
            )

            2 -> GoldFlyAnimator.playGoldFlyAnimations(
                fragment.binding.rootLayout,
                fragment.binding.adContainer,
                fragment.binding.toolbar.getWalletView(), 1, null
            )
        }
    }

}
