/*
 * On each animation frame, sets the search field's width to the animator's current integer value
 * and requests a new layout.
 */
package app.ui.listener

import android.animation.ValueAnimator
import app.appmanager.AppManagerActivity

class AnimatorWidthListener(private val mActivity: AppManagerActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val lp = mActivity.searchEditText.layoutParams
        lp.width = animation.animatedValue as Int
        mActivity.searchEditText.requestLayout()

    }
}
