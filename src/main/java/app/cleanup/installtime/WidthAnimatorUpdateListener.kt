/*
 * Applies each animated Int as the search field's pixel width, then requests a layout pass so the
 * new width is measured.
 */
package app.cleanup.installtime

import android.animation.ValueAnimator
import app.manager.ui.AppManagerActivity

class WidthAnimatorUpdateListener(private val activity: AppManagerActivity): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast fails unless the animator produces Int values, as one built with ofInt does.
        AppManagerActivity.getSearchEditText(activity).layoutParams.width = animation.animatedValue as Int
        AppManagerActivity.getSearchEditText(activity).requestLayout()
    }

}
