/*
 * Drives a View with an AnimatorSet that holds two ObjectAnimators. Each animator moves a
 * different property, named by a string resolver, through the same float values. Each lifecycle
 * callback is reported as an AnimationState through isStarted().oooo00o. animate builds and starts
 * a fresh set. resume and isFailed then resume or pause the current set, and isEnded cancels and
 * drops it.
 */
package app.lottie.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.text.codec.EncodedStringResolver
import oOoOOOo.oo0O0OoO.o000ooO0
import oOoOOOo.ooOOOoO.o00OoOOo_2
import androidx.lifecycle.LifecycleOwner

class AnimatorSetAnimation(
    hostInstance: LifecycleOwner,
    l: (o00OoOOo_2<AnimationState>) -> Unit
) : LifecycleAnimationHost(hostInstance, l) {
    /**
     * Holds the set from the latest animate call; it is null before the first call and after
     * isEnded, and the listener checks this.
     */
    var animatorSet: AnimatorSet? = null
    /**
     * Shared by every set that animate builds; each callback publishes null instead of a state
     * once animatorSet has been cleared.
     */
    var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) {
            isStarted().oooo00o(if (animatorSet != null) AnimationState.Started(p0) else null)
        }

        override fun onAnimationEnd(p0: Animator) {
            isStarted().oooo00o(if (animatorSet != null) AnimationState.Ended(p0) else null)
        }

        override fun onAnimationCancel(p0: Animator) {
            isStarted().oooo00o(if (animatorSet != null) AnimationState.Cancelled() else null)
        }

        override fun onAnimationRepeat(p0: Animator) {
            isStarted().oooo00o(if (animatorSet != null) AnimationState.Repeated() else null)
        }

    }

    /**
     * Both animators get the same floats, so with 0f, 1f and duration 500 each property goes from
     * 0 to 1 in 500 ms on a decelerating curve, then restarts.
     */
    override fun animate(view: View, duration: Long, vararg floats: Float) {
        animatorSet = AnimatorSet()
        val objectAnimator = ObjectAnimator.ofFloat(
            view,
            o000ooO0.oO0oOOOo(byteArrayOf(), 223),
            *floats
        )
        val objectAnimator2 = ObjectAnimator.ofFloat(
            view,
            EncodedStringResolver.resolve(byteArrayOf(), 67),
            *floats
        )
        animatorSet?.addListener(listener)
        // A duration set on the AnimatorSet overrides each child's own duration.
        animatorSet?.duration = duration
        // INFINITE with RESTART makes each child jump back to the first value and run again
        // instead of reversing.
        objectAnimator?.repeatCount = ObjectAnimator.INFINITE
        objectAnimator?.repeatMode = ObjectAnimator.RESTART
        objectAnimator2?.repeatCount = ObjectAnimator.INFINITE
        objectAnimator2?.repeatMode = ObjectAnimator.RESTART
        animatorSet?.interpolator = DecelerateInterpolator()
        // Both property animators run together
        animatorSet?.play(objectAnimator)?.with(objectAnimator2)
        animatorSet?.start()
    }

    override fun resume() {
        animatorSet?.resume()
    }

    override fun isFailed() {
        animatorSet?.pause()
    }

    override fun isEnded() {
        // Cancel runs before the fields are cleared, so any callbacks it fires still see a
        // non-null animatorSet.
        animatorSet?.cancel()
        listener = null
        animatorSet = null
    }

}
