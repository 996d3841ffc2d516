/*
 * Starts an animation on a view by picking one of four AnimationEffect implementations from the
 * ordinal of AdError2.fragment, then calling animate on it once. Each implementation receives the
 * same DocumentSelectListener and the empty ViewAnimationEndHandler as its end callback.
 */
package app.util.animation

import android.view.View
import app.lottie.overlay.animation.AdError2
import app.view.animation.AnimationEffect
import app.view.animation.AnimatorSetEffect
import app.view.animation.ObjectAnimation
import app.view.animation.ObjectAnimatorEffect
import app.view.animation.ValueAnimation
import lib.state.DocumentSelectListener

/**
 * 动画辅助类
 * 封装各种动画效果，提供统一的调用入口
 *
 */
object ViewAnimations {
    /**
     * 启动视图动画
     * @param v 目标视图
     */
    fun startAnimation(
        v: View,
        duration: DocumentSelectListener,
        startValue: Float = 1.0f,
        changeValue: Float = 1.1f,
        bgColor: Long = 1000L,
    ) {
        // 交给动画实现的空回调
        val onEnd = ViewAnimationEndHandler
        // 根据类型选择对应的动画实现方式（按枚举序号）
        val animationEffect: AnimationEffect = when (AdError2.fragment.ordinal) {
            // The effect is chosen from AdError2.fragment, not from any argument, so calls made
            // while it holds the same value all use the same implementation.
            0 -> ObjectAnimatorEffect(
                duration,
                onEnd
            )

            1 -> AnimatorSetEffect(
                duration,
                onEnd
            )

            2 -> ObjectAnimation(
                duration,
                onEnd
            )

            // Ordinal 3 is the last one handled; any higher ordinal falls to the else branch and
            // throws NoWhenBranchMatchedException.
            3 -> ValueAnimation(
                duration,
                onEnd
            )

            else -> throw NoWhenBranchMatchedException()
        }
        // 启动动画
        animationEffect.animate(
            v,
            bgColor,
            startValue,
            changeValue,
            startValue
        )
    }
}
