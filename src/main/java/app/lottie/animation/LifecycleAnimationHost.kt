/*
 * Ties an animation to a LifecycleOwner and exposes its progress as an ObservableState of
 * AnimationState. Construction registers a lifecycle observer and then hands the state holder to
 * block. From then on, onResume calls resume(), onPause calls isFailed(), and onDestroy calls
 * isEnded() before unregistering.
 */
package app.lottie.animation

import android.view.View
import app.base.ktx.arch.lifecycle.obscure.addObscureObserver
import com.drakeet.purewriter.ObscureDefaultLifecycleObserver as FlyStateObserver
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper
import androidx.lifecycle.LifecycleOwner
import lib.lifecycle.ObservableState

abstract class LifecycleAnimationHost(
    var owner: LifecycleOwner,
    block: (ObservableState<AnimationState>) -> Unit
) {

    /**
     * Created on the first isStarted() call, which happens during init, so every later call
     * returns this same holder.
     */
    private val stateHolder = lazy {
        ObservableState<AnimationState>()
    }

    init {
        val lifecycle = owner.lifecycle
        val observer = object : FlyStateObserver {

            override fun onCreate(owner: LifecycleOwner) {

            }

            override fun onStart(owner: LifecycleOwner) {

            }

            override fun onResume(owner: LifecycleOwner) {
                resume()
            }

            override fun onPause(owner: LifecycleOwner) {
                isFailed()
            }

            override fun onStop(owner: LifecycleOwner) {

            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Teardown runs before the observer is removed, so a subclass's isEnded() still
                // executes once on destroy.
                isEnded()
                lifecycle?.removeObserver(ObscureDefaultLifecycleObserverWrapper(this))
            }

        }

        lifecycle?.addObscureObserver(observer)
        // block runs inside base-class construction, before a subclass's own property initializers
        // run, so any subclass field set from inside block is then replaced by its initializer.
        block(isStarted())
    }

    abstract fun animate(view: View, duration: Long, vararg values: Float)

    abstract fun resume()

    abstract fun isFailed()

    abstract fun isEnded()

    fun isStarted(): ObservableState<AnimationState> = stateHolder.value
}
