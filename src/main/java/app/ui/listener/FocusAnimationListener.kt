/*
 * While the search field has focus, a click on it widens the field in a 400 ms animation. Each
 * animated width goes to AnimatorWidthListener. Only when the animation ends are the middle text
 * and search button hidden and the close button shown.
 */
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
        // This checks the search field itself, not hasFocus, so any focus change runs the
        // animation while the field is focused.
        if (controller.searchEditText.isFocused) {
            val onAnimationEnd = {
                controller.middleTextLayout.visibility = View.GONE
                controller.searchButton.visibility = View.GONE
                controller.searchCloseButton.visibility = View.VISIBLE
            }

            // Widen the search field from 120dp to 333dp (converted to pixels)
            val animator = ValueAnimator.ofInt(
                (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * 120 + 0.5f).toInt(),
                (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * 333 + 0.5f).toInt()
            ).apply {
                duration = 400
            }

            animator.addUpdateListener(AnimatorWidthListener(controller))
            // The visibility swap waits for the animation's end callback.
            animator.addListener(AnimatorEndListener(onAnimationEnd))
            animator.start()
        }
    }
}
