/*
 * Sets each animated value as the search field's layout width in pixels and requests a layout so
 * that the width is applied. The cast needs an integer animator.
 */
package app.cleanup.installtime

import android.animation.ValueAnimator
import app.manager.ui.AppManagerActivity

class WidthAnimatorListener(private val owner: AppManagerActivity) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
    AppManagerActivity.getSearchEditText(owner).getLayoutParams().width = valueAnimator.getAnimatedValue() as Int
    AppManagerActivity.getSearchEditText(owner).requestLayout()
  }
}
