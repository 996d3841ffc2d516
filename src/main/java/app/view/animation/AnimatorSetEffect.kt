/*
 * Plays two ObjectAnimators together in one AnimatorSet and mirrors the set's listener events into
 * the inherited state as AnimationState values. animate builds a new set on each call, and the
 * lifecycle hooks pause and resume it. cancel stops the set, then drops both the set and the
 * listener. Every listener callback checks animatorSet before publishing, so an event that arrives
 * after the field is cleared publishes null instead of a state.
 */
package app.view.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.crypto.base64.Base64KeyDecoder
import app.view.animation.AnimationState.CancelState
import app.view.animation.AnimationState.EmptyState
import app.view.animation.AnimationState.EndState
import app.view.animation.AnimationState.StartState
import core.lifecycle.LiveValue
import androidx.lifecycle.LifecycleOwner
import app.crypto.base64.StringDecoder

internal class AnimatorSetEffect(
    owner: LifecycleOwner,
    callback: (LiveValue<AnimationState>) -> Unit
) : AnimationEffect(owner, callback) {

    /**
     * Null before the first animate call and after cancel, and replaced on each animate call.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * cancel sets this to null.
     */
    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {
            // Publishes EmptyState, whose predicates are all false.
            val state = if (animatorSet != null) {
                EmptyState()
            } else {
                null
            }
            this@AnimatorSetEffect.state.setValue(state)
        }

        override fun onAnimationEnd(animation: Animator?) {
            val state = if (animatorSet != null) {
                EndState(animation)
            } else {
                null
            }
            this@AnimatorSetEffect.state.setValue(state)
        }

        override fun onAnimationCancel(animation: Animator?) {
            val state = if (animatorSet != null) {
                CancelState()
            } else {
                null
            }
            this@AnimatorSetEffect.state.setValue(state)
        }

        override fun onAnimationStart(animation: Animator?) {
            val state = if (animatorSet != null) {
                StartState(animation)
            } else {
                null
            }
            this@AnimatorSetEffect.state.setValue(state)
        }

    }


    override fun animate(
        view: View,
        duration: Long,
        vararg values: Float
    ) {
        animatorSet = AnimatorSet()

        // Both animators animate the same view through the same values; only the property name,
        // taken from a decoder call, differs.
        val firstAnimator = ObjectAnimator.ofFloat(view, Base64KeyDecoder.decryptBase64(byteArrayOf(), 89), *values)
        val secondAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 63), *values)

        animatorSet?.apply {
            addListener(listener)
            // On an AnimatorSet this duration is applied to each child animation.
            setDuration(duration)

            firstAnimator?.apply {
                // Each child restarts from its first value without end, so the set does not finish
                // by itself.
                setRepeatCount(ValueAnimator.INFINITE)
                repeatMode = ValueAnimator.RESTART
            }
            secondAnimator?.apply {
                setRepeatCount(ValueAnimator.INFINITE)
                repeatMode = ValueAnimator.RESTART
            }

            // Set on the AnimatorSet, the interpolator is applied to both children.
            interpolator = DecelerateInterpolator()
            // with() schedules the second animator to start at the same moment as the first.
            play(firstAnimator)?.with(secondAnimator)
            start()
        }
    }

    override fun resume() {
        animatorSet?.resume()
    }

    override fun pause() {
        animatorSet?.pause()
    }

    override fun cancel() {
        animatorSet?.cancel()
        // With both fields null, later listener events publish null, and pause and resume do
        // nothing until animate runs again.
        listener = null
        animatorSet = null
    }


}
