/*
 * Cleans up one flying icon when its animator ends and passes start and end events on to optional
 * listeners.
 */
package app.lottie.overlay

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

class FlyAnimatorListener(
    private val parent: ViewGroup,
    private val icon: ImageView,
    private val endListener: ViewTransitions.UpdateListener?,
    private val animator: ValueAnimator,
    private val startListener: ViewTransitions.UpdateListener?
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        startListener?.onAnimationStart(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        // The icon is removed from its container before the end listener runs. That listener gets
        // the animator passed at construction, not the callback's argument.
        parent.removeView(icon)
        endListener?.onAnimationEnd(animator)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
