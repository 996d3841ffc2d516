package app.lottie.animation

import android.view.View
import app.base.ktx.arch.lifecycle.obscure.addObscureObserver
import com.drakeet.purewriter.ObscureDefaultLifecycleObserver as FlyStateObserver
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper
import lib.lifecycle.LifecycleHost
import lib.lifecycle.ObservableState

abstract class LifecycleAnimationHost(
    var owner: LifecycleHost,
    block: (ObservableState<AnimationState>) -> Unit
) {

    private val stateHolder = lazy {
        ObservableState<AnimationState>()
    }

    init {
        val lifecycle = owner.lifecycle
        val observer = object : FlyStateObserver {

            override fun onCreate(owner: LifecycleHost) {

            }

            override fun onStart(owner: LifecycleHost) {

            }

            override fun onResume(owner: LifecycleHost) {
                resume()
            }

            override fun onPause(owner: LifecycleHost) {
                isFailed()
            }

            override fun onStop(owner: LifecycleHost) {

            }

            override fun onDestroy(owner: LifecycleHost) {
                isEnded()
                lifecycle?.removeObserver(ObscureDefaultLifecycleObserverWrapper(this))
            }

        }

        lifecycle?.addObscureObserver(observer)
        block(isStarted())
    }

    abstract fun animate(view: View, duration: Long, vararg values: Float)

    abstract fun resume()

    abstract fun isFailed()

    abstract fun isEnded()

    fun isStarted(): ObservableState<AnimationState> = stateHolder.value
}
