/*
 * Animator update listener that stores each progress value in the layout and slides moneyText so
 * its centre sits above the current point on a two-part bar.
 */
package app.ui

import android.animation.ValueAnimator

import androidx.constraintlayout.widget.ConstraintLayout

import com.mc.cpyr.lib_common.widgets.ZenveDorLayout

internal class ProgressListener(private val layout: ZenveDorLayout) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        layout.mProgress.set(value)

        // 计算进度条当前位置的坐标
        val progressLocation = IntArray(2)
        layout.binding.progressBar.getLocationInWindow(progressLocation)
        // Values up to 30 map onto the first bar; above 30 the first bar's full width is added to
        // the second bar's share, e.g. with a 200px second bar whose max is 70, value 65 gives
        // width + 100.
        val progressX = if (value <= 30) {
            (layout.binding.progressBar.width.toFloat() / layout.binding.progressBar.max * value).toInt()
        } else {
            layout.binding.progressBar.width + (layout.binding.secondProgressBar.width.toFloat() / layout.binding.secondProgressBar.max * (value - 30)).toInt()
        }

        // 设置文本控件的位置
        val textViewX = progressLocation[0] + progressX - layout.binding.moneyText.width / 2
        val textViewParams = layout.binding.moneyText.layoutParams
        if (textViewParams is ConstraintLayout.LayoutParams) {
            textViewParams.marginStart = textViewX
            layout.binding.moneyText.layoutParams = textViewParams
        }
    }
}
