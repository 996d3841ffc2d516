package app.ui.listener

import android.animation.ValueAnimator
import android.view.View
import app.appmanager.AppManagerActivity
import app.base.di.component.core.holder.AppComponentHolder
import app.util.ByteDecoderUtil

class FocusAnimationListener(
    val controller: AppManagerActivity
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (controller.getSearchEditText().isFocused) {
            val onAnimationEnd = {
                controller.getMiddleTextLayout().visibility = View.GONE
                controller.getSearchButton().visibility = View.GONE
                controller.getSearchCloseButton().visibility = View.VISIBLE
            }

            // Widen the search field from 120dp to 333dp (converted to pixels)
            val animator = ValueAnimator.ofInt(
                (ByteDecoderUtil.decode(byteArrayOf(), 76, AppComponentHolder.baseAppComponent.context().resources).density * 120 + 0.5f).toInt(),
                (ByteDecoderUtil.decode(byteArrayOf(), 76, AppComponentHolder.baseAppComponent.context().resources).density * 333 + 0.5f).toInt()
            ).apply {
                duration = 400
            }

            animator.addUpdateListener(AnimatorWidthListener(controller))
            animator.addListener(AnimatorEndListener(onAnimationEnd))
            animator.start()
        }
    }
}
