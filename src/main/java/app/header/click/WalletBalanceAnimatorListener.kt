/*
 * Shows each frame of a value animation as the wallet view's balance text, formatted by
 * UnitConverter with argument 2.
 */
package app.header.click

import android.animation.ValueAnimator
import app.util.ui.UnitConverter
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

class WalletBalanceAnimatorListener(
    @JvmField val walletView: CommonUserWalletView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast needs an animator that yields Float values, such as one from ofFloat; other
        // value types throw ClassCastException.
        val value = animation.animatedValue as Float
        walletView.binding.balanceText.text = UnitConverter.formatNumber(value, 2)
    }
}
