package app.ui.listener

import android.animation.ValueAnimator
import android.view.ViewGroup
import app.appmanager.AppManagerActivity

/**
 * Applies the animated width to the search field on animation updates.
 *
 * @property view Parent activity handling the UI.
 */
class WidthAnimatorListener(private val view: AppManagerActivity) : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layoutParams: ViewGroup.LayoutParams = view.searchEditText.layoutParams
        layoutParams.width = animation.animatedValue as Int
        view.searchEditText.requestLayout()
    }
}
