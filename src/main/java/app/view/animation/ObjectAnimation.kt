/*
 * Animates one property of a view with an ObjectAnimator and reports its lifecycle through the
 * state value from AnimationEffect. animate builds a fresh animator, attaches the shared listener,
 * applies accelerate-decelerate easing and the duration, then starts it. The listener turns start,
 * repeat, cancel and end callbacks into AnimationState values. Once cancel has cleared the
 * animator field, those callbacks write null instead. pause and resume pass straight to the
 * current animator.
 */
package app.view.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.text.Strings
import core.lifecycle.LiveValue
import androidx.lifecycle.LifecycleOwner

internal class ObjectAnimation(
    newsRequest: LifecycleOwner,
    callback: (LiveValue<AnimationState>) -> Unit
) : AnimationEffect(newsRequest, callback) {

    var animator: ObjectAnimator? = null
    var listener: Animator.AnimatorListener? = null

    init {
        listener = object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                // The listener detaches itself from the current animator before publishing, so
                // that animator sends it no further callbacks.
                this@ObjectAnimation.animator?.removeListener(this)
                // Publishes EndState only while an animator is held; after cancel has cleared the
                // field, it publishes null.
                state.value = if (this@ObjectAnimation.animator != null) {
                    AnimationState.EndState(animator)
                } else {
                    null
                }
            }

            override fun onAnimationRepeat(animator: Animator) {
                state.value = if (this@ObjectAnimation.animator != null) {
                    AnimationState.EmptyState()
                } else null
            }

            override fun onAnimationCancel(animator: Animator) {
                state.value = if (this@ObjectAnimation.animator != null) {
                    AnimationState.CancelState()
                } else null
            }

            override fun onAnimationStart(animator: Animator) {
                state.value = if (this@ObjectAnimation.animator != null) {
                    AnimationState.StartState(animator)
                } else null
            }

        }
    }

    override fun animate(view: View, duration: Long, vararg values: Float) {
        this.animator = ObjectAnimator.ofFloat(view, Strings.decode(byteArrayOf(), 158), *values)
        this.animator?.addListener(listener)
        this.animator?.interpolator = AccelerateDecelerateInterpolator()
        this.animator?.setDuration(duration)
        this.animator?.start()
    }

    /**
     * The animator is cancelled before the field is cleared, so its cancel callbacks still see a
     * non-null animator and publish real states.
     */
    override fun cancel() {
        animator?.cancel()
        listener = null
        animator = null
    }

    override fun pause() {
        this.animator?.pause()
    }

    override fun resume() {
        this.animator?.resume()
    }

}
