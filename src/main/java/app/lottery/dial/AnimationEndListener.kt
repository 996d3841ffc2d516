/*
 * Reacts to the end of an animation by hiding the host's ivBack image and, when the host is in
 * auto-lottery mode, clicking the lottery header so the next draw starts without a tap; the update
 * and start callbacks do nothing.
 */
package app.lottery.dial

import android.animation.Animator
import android.view.View
import app.lottie.overlay.ViewTransitions

/**
 * 动画监听器
 * 动画结束时隐藏图片，自动抽奖时触发点击
 */
internal class AnimationEndListener(
    val host: DialFragment
) : ViewTransitions.UpdateListener {

    override fun update(progress: Float) {
        // No update processing needed
    }

    override fun onAnimationStart(animation: Animator) {
        // No action on animation start
    }

    override fun onAnimationEnd(animation: Animator) {
        // UI更新
        host.binding.ivBack.visibility = View.INVISIBLE
        // 是否是自动转盘
        if (host.isAutoLottery) {
            // performClick runs the header's own click handling as if the user had tapped it.
            host.binding.lotteryContent.lotteryHeader.performClick()
        }
    }

}
