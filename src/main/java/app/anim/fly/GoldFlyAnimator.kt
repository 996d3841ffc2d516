/*
 * Plays a run of coin icons that fly from a source view to a target view inside a shared
 * container. The public entry checks the count and schedules one animation per coin, each starting
 * 200 ms after the previous one. Each animation adds an ImageView at the source position, sized
 * like the source. A 0-to-1 ValueAnimator feeds FlyUpdateListener to move the icon toward the
 * target, and FlyEndListener receives the end of the animation.
 */
package app.anim.fly

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.anim.R
import app.crypto.base64.StringDecoder
import support.text.TextDecoder

object GoldFlyAnimator {
    init {
        // 类加载时解码字符串
        StringDecoder.decode(byteArrayOf(), 7)
    }

    /**
     * 播放多个金币飞行动画
     */
    fun playGoldFlyAnimations(
        activityContainer: ViewGroup?, fromView: View?, toView: View, amounts: Int,
        config: FlyAnimHelper.FlyCallback?
    ) {
        // A zero or negative count is only logged, and no view is added.
        if (amounts <= 0) {
            Log.w(StringDecoder.decode(byteArrayOf(), 205), TextDecoder.decode(byteArrayOf(), 20) + amounts)
            return
        }

        // 循环发射多个金币飞行动画
        for (i in 0 until amounts) {
            // Coin i waits i*200 ms before starting, so three coins start at 0, 200 and 400 ms.
            animateGoldFlyWithDelay(
                activityContainer, fromView, toView,
                i * 200L, config
            )
        }
    }

    private fun animateGoldFlyWithDelay(
        container: ViewGroup?, fromView: View?, toView: View,
        delay: Long, config: FlyAnimHelper.FlyCallback?
    ) {
        // This check runs for each coin. With five coins and a null container, the warning is
        // logged five times.
        if (container == null || fromView == null) {
            Log.w(
                TextDecoder.decode(byteArrayOf(), 56), StringDecoder.decode(byteArrayOf(), 247) + container
                        + StringDecoder.decode(byteArrayOf(), 127) + fromView + TextDecoder.decode(byteArrayOf(), 130) + toView
            )
            return
        }
        if (delay < 0L) {
            Log.w(TextDecoder.decode(byteArrayOf(), 217), StringDecoder.decode(byteArrayOf(), 176) + delay)
            return
        }

        // 1.创建金币图层
        val goldView = ImageView(container.getContext())
        goldView.setImageResource(R.drawable.libcommon_lottery_dial_gold_icon)

        // 2.获取屏幕坐标并转换为容器内的相对坐标
        val containerLocation =
            IntArray(2)
        val fromLocation =
            IntArray(2)
        val toLocation =
            IntArray(2)
        // Window coordinates of all three views are taken so they can be rebased onto the
        // container, whose setX/setY space is relative to itself.
        container.getLocationInWindow(containerLocation)
        fromView.getLocationInWindow(fromLocation)
        toView.getLocationInWindow(toLocation)

        // 计算相对容器的坐标
        val fromBounds = FlyAnimHelper.FlyBounds(
            fromLocation[0] - containerLocation[0],
            fromLocation[1] - containerLocation[1],
            fromView.getWidth(), fromView.getHeight()
        )
        // Example: a container at window (0,100) and a target at (300,400) give target bounds left
        // 300, top 300.
        val toBounds = FlyAnimHelper.FlyBounds(
            toLocation[0] - containerLocation[0],
            toLocation[1] - containerLocation[1],
            toView.getWidth(), toView.getHeight()
        )

        // 初始化位置
        goldView.setX(fromBounds.left.toFloat())
        goldView.setY(fromBounds.top.toFloat())

        // 3.配置布局
        val params = ViewGroup.LayoutParams(
            fromBounds.width,
            fromBounds.height
        )

        // The icon is added before the animation starts, so it sits at the source position while
        // its start delay runs.
        container.addView(goldView, params)

        // 4.构造飞行动画
        val BEZIER_INTERPOLATOR = AccelerateDecelerateInterpolator();

        // 创建时间驱动的值动画
        val animator = ValueAnimator.ofFloat(0f, 1f)
        // Each flight lasts 800 ms and runs once, after its start delay.
        animator.setDuration(800).setRepeatCount(0)
        animator.setInterpolator(BEZIER_INTERPOLATOR)

        // 按进度更新金币位置
        animator.addUpdateListener(
            FlyUpdateListener(null, goldView, fromBounds, toBounds)
        )
        animator.addListener(FlyEndListener(container, goldView, null, animator, null))
        // The delay must be set before start() for it to apply.
        animator.startDelay = delay // 设置延迟时间
        animator.start()
    }
}
