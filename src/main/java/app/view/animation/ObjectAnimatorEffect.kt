/*
 * Drives a single ObjectAnimator on one view property with an accelerate-decelerate curve and
 * mirrors its listener events into the inherited state. It follows the same pattern as the
 * set-based effect: animate creates and starts the animator, pause and resume forward to it, and
 * cancel stops it and clears both fields. Unlike the set version, the listener detaches itself
 * when the animation ends.
 */
package app.view.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.view.animation.AnimationState.CancelState
import app.view.animation.AnimationState.EmptyState
import app.view.animation.AnimationState.EndState
import app.view.animation.AnimationState.StartState
import core.lifecycle.LiveValue
import androidx.lifecycle.LifecycleOwner
import app.crypto.base64.StringDecoder

internal class ObjectAnimatorEffect(
    owner: LifecycleOwner,
    callback: (LiveValue<AnimationState>) -> Unit
): AnimationEffect(owner, callback) {

    private var animator: ObjectAnimator? = null

    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {

        override fun onAnimationRepeat(animation: Animator?) {
            val state = if (animator != null) EmptyState() else null
            this@ObjectAnimatorEffect.state.setValue(state)
        }

        override fun onAnimationEnd(animation: Animator?) {
            // The listener detaches before publishing EndState, so this animator sends it no
            // further events. The next animate call attaches the listener field to its new
            // animator.
            animator?.removeListener(this)
            val state = if (animator != null) EndState(animation) else null
            this@ObjectAnimatorEffect.state.setValue(state)
        }

        override fun onAnimationCancel(animation: Animator?) {
            val state = if (animator != null) CancelState() else null
            this@ObjectAnimatorEffect.state.setValue(state)
        }

        override fun onAnimationStart(animation: Animator?) {
            val state = if (animator != null) StartState(animation) else null
            this@ObjectAnimatorEffect.state.setValue(state)
        }

    }

    override fun animate(
        view: View,
        duration: Long,
        vararg values: Float
    ) {
        // This replaces any earlier animator without cancelling it.
        animator = ObjectAnimator.ofFloat(
            view,
            StringDecoder.decode(byteArrayOf(), 109),
            *values
        )
        animator?.addListener(listener)
        animator?.interpolator = AccelerateDecelerateInterpolator()
        // No repeat count is set, so the animation plays once over duration milliseconds and then
        // reports end.
        animator?.duration = duration
        animator?.start()
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun cancel() {
        animator?.cancel()
        listener = null
        // Afterwards the listener publishes null for any late event, and pause and resume become
        // no-ops.
        animator = null
    }

}
