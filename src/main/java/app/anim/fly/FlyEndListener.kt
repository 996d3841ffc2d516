/*
 * Listens to an Animator to report its start, and on its end removes the fly view from parent and
 * then reports the end. Start and end may go to two different FlyCallbacks.
 */
package app.anim.fly

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

class FlyEndListener (
    val parent: ViewGroup,
    val flyView: ImageView,
    val endCallback: FlyAnimHelper.FlyCallback?,
    val animator: ValueAnimator,
    val startCallback: FlyAnimHelper.FlyCallback?
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) { startCallback?.onStart(animation) }

    override fun onAnimationEnd(animation: Animator) {
        parent.removeView(flyView)
        // onEnd receives the stored animator, not the animation argument. Because a cancel is
        // followed by onAnimationEnd, cancelled flights are removed too.
        endCallback?.onEnd(animator)
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
