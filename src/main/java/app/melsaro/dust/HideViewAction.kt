/*
 * Leaves the loaded state, hides the overlay, stops the third animation and prepares the main one.
 */
package app.melsaro.dust

import android.view.View
import app.lottie.config.LottieHelper
import app.ui.binding2.BaseSecurityBinding

/**
 * 退出已加载状态，隐藏覆盖视图并更新两个动画。
 */
class HideViewAction(
    val owner: BaseSecurityBinding,
    val state: DustFragment,
) : () -> Unit {

    override fun invoke() {
        // Unlike EnsureLoadedAction, this applies the state without checking loaded first.
        DustFragment.applyLoadedState(state, owner, false)
        owner.mOverlayView.setVisibility(View.GONE)
        LottieHelper.stopAnimation(owner.mThirdLottieView)
        LottieHelper.prepareAnimation(owner.mLottieView)
    }
}
