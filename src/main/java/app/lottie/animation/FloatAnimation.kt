/*
 * Runs a ValueAnimator over the given floats without binding it to a view property. Each frame's
 * value is formatted by ProgressTracker and published as AnimationState.Failed, and the start and
 * end go out as Started and Ended through isStarted().oooo00o. Either animate overload builds a
 * fresh animator and attaches listeners before start. resume and isFailed resume or pause it, and
 * isEnded cancels and clears it.
 */
package app.lottie.animation

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import app.award.rate.rule.ProgressTracker
import oOoOOOo.ooOOOoO.o00OoOOo_2
import androidx.lifecycle.LifecycleOwner

class FloatAnimation(
    hostInstance: LifecycleOwner,
    l: (o00OoOOo_2<AnimationState>) -> Unit
) : LifecycleAnimationHost(hostInstance, l) {
    var animator4: ValueAnimator? = null
    override fun animate(view: View, duration: Long, vararg floats: Float) {
        animator4 = ValueAnimator.ofFloat(*floats)
        animator4?.duration = duration
        addListeners()
        animator4?.start()
    }

    /**
     * Adds a start delay and interpolator: with delay 200 and duration 1000, updates begin about
     * 200 ms after start and span the next 1000 ms.
     */
    fun animate(
        delay: Long,
        duration: Long,
        timeInterpolator: TimeInterpolator,
        vararg floats: Float
    ) {
        animator4 = ValueAnimator.ofFloat(*floats)
        animator4?.duration = duration
        animator4?.interpolator = timeInterpolator
        animator4?.startDelay = delay
        addListeners()
        animator4?.start()
    }

    override fun resume() {
        animator4?.resume()
    }

    override fun isFailed() {
        animator4?.pause()
    }

    override fun isEnded() {
        // Cancel triggers onAnimationEnd, which still publishes Ended because the end callback
        // does not check animator4.
        animator4?.cancel()
        animator4 = null
    }

    fun addListeners() {
        // Every frame publishes the current value, formatted by the progress tracker
        animator4?.addUpdateListener {
            val progress = it.animatedValue as Float
            // Publishes null instead once isEnded has cleared animator4.
            isStarted().oooo00o(if (animator4 != null)
            AnimationState.Failed(ProgressTracker.getInstance().formatProgress(progress)) else null)
        }
        animator4?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(p0: Animator) {
                isStarted().oooo00o(AnimationState.Ended(p0))
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

            override fun onAnimationCancel(p0: Animator) {

            }


            override fun onAnimationStart(p0: Animator) {
                isStarted().oooo00o(AnimationState.Started(p0))
            }

        })
    }
}
