/*
 * Ties an animator to a Lifecycle: startWithDelay marks it started and registers for lifecycle
 * events, after which resume starts it and pause cancels it.
 */
package app.ui.feedback.animation

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.feed.api.callback.AdLogger
import java.util.concurrent.atomic.AtomicBoolean
import lifecycle.observer.LifecycleEventObserverWrapper
import lifecycle.observer.LifecycleStateListener

abstract class LifecycleAnimator(
        open val lifecycle: Lifecycle) : LifecycleStateListener {

    /**
     * Created lazily by the subclass on first access, which happens in startWithDelay or stop.
     */
    val animator: Animator by lazy { createAnimator() }

    /**
     * Stays set across pauses so the next ON_RESUME starts the animator again; only stop clears
     * it.
     */
    private val started = AtomicBoolean(false)

    abstract fun createAnimator(): Animator

    fun startWithDelay(delay: Long = 0) {
        started.set(true)
        animator.apply {
            startDelay = delay
            // Remove a previous registration, then observe the lifecycle again
            lifecycle.removeObserver(LifecycleEventObserverWrapper(this@LifecycleAnimator))
        }
        AdLogger.bindObserver(lifecycle, this)
    }

    fun stop() {
        started.set(false)
        if (animator.isRunning) {
            animator.end()
        }
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            if (started.get() && !animator.isRunning) {
                animator.start()
            }
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            if (animator.isRunning) {
                // cancel leaves started set, so the next resume starts the cycle again from the
                // beginning.
                animator.cancel()
            }
        }
    }
}
