/*
 * Base class for view animations tied to a LifecycleOwner. Construction registers lifecycle
 * callbacks that call the abstract resume, pause and cancel hooks, then passes the shared state to
 * the caller's callback. Subclasses start work in animate and publish AnimationState values into
 * state. state reads the holder that createLazy builds from StateInitializer.
 */
package app.view.animation

import android.view.View
import app.feed.api.callback.AdLogger
import core.lifecycle.LiveValue
import androidx.lifecycle.LifecycleOwner
import lifecycle.observer.LifecycleCallbacks
import lifecycle.observer.LifecycleObserverWrapper

internal abstract class AnimationEffect(owner: LifecycleOwner, callback: (LiveValue<AnimationState>) -> Unit) {

    protected val stateHolder = AdLogger.createLazy(
        StateInitializer
    )

    protected var owner: LifecycleOwner = owner


    init {
        val lifecycle = owner.lifecycle
        // Follows the owner's lifecycle to pause, resume and release the animation
        val observer = object : LifecycleCallbacks {
            override fun onCreate(lifecycleOwner: LifecycleOwner) {
                resume()
            }

            override fun onDestroy(lifecycleOwner: LifecycleOwner) {
                cancel()
                lifecycle?.removeObserver(
                    LifecycleObserverWrapper(this)
                )
            }

            override fun onResume(lifecycleOwner: LifecycleOwner) {
                pause()
            }
        }
        if (lifecycle != null) {
            AdLogger.addObserver(lifecycle, observer)
        }
        // This runs inside the base-class constructor, so subclass properties such as listeners
        // are not yet initialized when the callback receives state.
        callback(state)
    }

    abstract fun animate(view: View, duration: Long, vararg values: Float)

    abstract fun pause()

    abstract fun resume()

    abstract fun cancel()

    val state: LiveValue<AnimationState>
        get() = stateHolder.value

}
