/*
 * Drives one ObjectAnimator on a view with an accelerate-decelerate curve and publishes its
 * lifecycle as AnimationState values. animate() builds and starts the animator with the shared
 * listener attached. The listener turns each start, end, cancel and repeat callback into an update
 * on the state holder. The inherited lifecycle observer pauses, resumes and finally cancels and
 * clears the animator.
 */
package app.lottie.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import lib.lifecycle.ObservableState
import app.crypto.base64.StringDecoder

class PrimaryAnimatorController(owner: LifecycleOwner, block: (ObservableState<AnimationState>) -> Unit) : LifecycleAnimationHost(owner, block) {
    private var animator2: ObjectAnimator? = null
    /**
     * Each callback publishes a state object only while animator2 is set; once it is null, update
     * receives null instead, so observers can tell the controller has been torn down.
     */
    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            isStarted().update(animator2.takeIf {
                animator2 != null
            }?.let {
                AnimationState.Started(animator)
            })
        }

        override fun onAnimationEnd(animator: Animator) {
            // Detaching first means no further callbacks from the current animator reach this
            // listener after Ended is published.
            animator2?.removeListener(this)
            isStarted().update(animator2.takeIf {
                animator2 != null
            }?.let {
                AnimationState.Ended(animator)
            })
        }

        override fun onAnimationCancel(animator: Animator) {
            isStarted().update(animator2.takeIf {
                animator2 != null
            }?.let {
                AnimationState.Cancelled()
            })
        }

        override fun onAnimationRepeat(animator: Animator) {
            isStarted().update(animator2.takeIf {
                animator2 != null
            }?.let {
                AnimationState.Repeated()
            })
        }
    }

    /**
     * cancel() runs before the fields are cleared, so the cancel and end callbacks it fires still
     * find animator2 set and publish Cancelled and Ended.
     */
    override fun isEnded() {
        animator2?.cancel()
        listener = null
        animator2 = null
    }

    override fun isFailed() {
        animator2?.pause()
    }

    override fun resume() {
        animator2?.resume()
    }

    override fun animate(view: View, duration: Long, vararg values: Float) {
        // Each call replaces animator2 with a new animator on the property name returned by
        // StringDecoder.decode, animated through the given values.
        animator2 = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 213), *values)
        animator2?.addListener(listener)
        animator2?.interpolator = AccelerateDecelerateInterpolator()
        animator2?.duration = duration
        animator2?.start()
    }
}
