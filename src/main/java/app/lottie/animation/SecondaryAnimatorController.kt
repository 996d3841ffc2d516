/*
 * Same control flow as the primary controller but over its own animator3 field and a different
 * decoded property name. animate() starts a new ObjectAnimator with the listener attached. The
 * listener forwards start, end, cancel and repeat as AnimationState updates. Lifecycle callbacks
 * from the base class pause, resume and finally cancel and clear that animator.
 */
package app.lottie.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import lib.lifecycle.ObservableState
import app.crypto.base64.StringDecoder

class SecondaryAnimatorController(owner: LifecycleOwner, block: (ObservableState<AnimationState>) -> Unit) : LifecycleAnimationHost(owner, block) {
    private var animator3: ObjectAnimator? = null
    /**
     * A state object is built only when animator3 is non-null; after isEnded() clears the field,
     * every callback passes null to update.
     */
    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            isStarted().update(animator3.takeIf {
                animator3 != null
            }?.let {
                AnimationState.Started(animator)
            })
        }

        override fun onAnimationEnd(animator: Animator) {
            // Removing itself before the Ended update keeps later callbacks from the current
            // animator away from this listener.
            animator3?.removeListener(this)
            isStarted().update(animator3.takeIf {
                animator3 != null
            }?.let {
                AnimationState.Ended(animator)
            })
        }

        override fun onAnimationCancel(animator: Animator) {
            isStarted().update(animator3.takeIf {
                animator3 != null
            }?.let {
                AnimationState.Cancelled()
            })
        }

        override fun onAnimationRepeat(animator: Animator) {
            isStarted().update(animator3.takeIf {
                animator3 != null
            }?.let {
                AnimationState.Repeated()
            })
        }
    }

    /**
     * Cancelling before nulling lets the resulting cancel and end callbacks still see animator3
     * and report their states; listener and animator3 are then both dropped.
     */
    override fun isEnded() {
        animator3?.cancel()
        listener = null
        animator3 = null
    }

    override fun isFailed() {
        animator3?.pause()
    }

    override fun resume() {
        animator3?.resume()
    }

    override fun animate(view: View, duration: Long, vararg values: Float) {
        // The previous animator3 reference is replaced on every call; the target property is
        // whatever StringDecoder.decode returns for this id.
        animator3 = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 194), *values)
        animator3?.addListener(listener)
        animator3?.interpolator = AccelerateDecelerateInterpolator()
        animator3?.duration = duration
        animator3?.start()
    }
}
