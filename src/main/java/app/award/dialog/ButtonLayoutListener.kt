/*
 * Waits for the gift dialog's action button to be laid out, then attaches the dialog's overlay
 * animation to the content layout and that button. The offsets are derived from the button's
 * measured width.
 */
package app.award.dialog

import app.ui.binding5.BaseRedPacketBinding
import common.util.display.density.DensityUtils
import android.view.View

internal class ButtonLayoutListener(private val fragment: GoldGiftDialog) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The listener removes itself first so that it runs only once, and later relayouts do not
        // attach the animation again.
        view.removeOnLayoutChangeListener(this)
        //按钮布局完成后，以按钮位置为基准附加动画
        (fragment.binding as BaseRedPacketBinding).actionButton.let {
            val currentWidth = it.width / 2
            // The horizontal offset is half the button width minus 40dp. For example, if 40dp
            // converts to 80px, a 200px-wide button gives dx = 100 - 80 = 20px.
            val dx = currentWidth - DensityUtils.dp2px(fragment.requireActivity(), 40)
            val dy = DensityUtils.dp2px(fragment.requireActivity(), 10)
            fragment.overlay.value.attachAnimation(
                (fragment.binding as BaseRedPacketBinding).contentLayout,
                it,
                dx,
                dy
            )
        }
    }
}
