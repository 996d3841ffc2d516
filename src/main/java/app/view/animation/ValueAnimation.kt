/*
 * Animates a bare float through the given values without driving any view property, and publishes
 * each frame as a NamedState holding the value formatted by ProgressTracker. animate and
 * startWithDelay each create a fresh ValueAnimator, configure it, call attachListeners and then
 * start it. startWithDelay also sets the interpolator and a start delay. Start and end are always
 * published, while frame updates become null once cancel clears the field.
 */
package app.view.animation

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import app.award.rate.rule.ProgressTracker
import core.lifecycle.LiveValue
import androidx.lifecycle.LifecycleOwner

internal class ValueAnimation(
    newsRequest: LifecycleOwner,
    callback: (LiveValue<AnimationState>) -> Unit
) : AnimationEffect(newsRequest, callback) {

    var animator: ValueAnimator? = null

    /**
     * No interpolator is set here, so the platform default easing applies.
     */
    override fun animate(view: View, duration: Long, vararg values: Float) {
        this.animator = ValueAnimator.ofFloat(*values)
        this.animator?.setDuration(duration)
        attachListeners()
        this.animator?.start()
    }

    fun startWithDelay(delay: Long, duration: Long, interpolator: TimeInterpolator, vararg values: Float) {
        this.animator = ValueAnimator.ofFloat(*values)
        this.animator?.setDuration(duration)
        this.animator?.interpolator = interpolator
        this.animator?.startDelay = delay
        attachListeners()
        this.animator?.start()
    }

    override fun cancel() {
        this.animator?.cancel()
        this.animator = null
    }

    override fun pause() {
        this.animator?.pause()
    }

    override fun resume() {
        this.animator?.resume()
    }

    /**
     * Must run after the animator is assigned, because listeners go only onto the current
     * instance; if the field is null, nothing is attached.
     */
    fun attachListeners() {
        this.animator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animator: ValueAnimator) {
                // The cast holds because every animator here is built with ofFloat.
                val value = (animator.animatedValue as Float)
                state.value = if (this@ValueAnimation.animator != null) {
                    AnimationState.NamedState(
                        ProgressTracker.getInstance()
                            .formatProgress(value)
                    )
                } else null
            }

        })

        this.animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}
            // Unlike updates, end and start publish without checking the field, so an EndState can
            // still follow cancel.
            override fun onAnimationEnd(animator: Animator) {
                state.value = AnimationState.EndState(animator)
            }
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {
                state.value = AnimationState.StartState(animator)
            }

        })
    }

}
