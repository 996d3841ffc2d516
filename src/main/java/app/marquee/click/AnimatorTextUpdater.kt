package app.marquee.click

import android.animation.ValueAnimator
import app.util.animation.DimensionUtils
import lqd.wallet.CommonUserWalletView

/**
 * Shows the current animated value in the wallet view with two decimals.
 */
class AnimatorTextUpdater(val wallet: CommonUserWalletView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val floatValue = animator.animatedValue as Float
        val textView = wallet.binding.titleView
        textView.setText(DimensionUtils.formatFloat(floatValue, 2))
    }
}
