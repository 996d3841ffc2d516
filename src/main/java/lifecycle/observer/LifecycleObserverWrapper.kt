package lifecycle.observer

import androidx.lifecycle.DefaultLifecycleObserver

import o00oOo00.oOOoOO0O.oo0OooOO_2

data class LifecycleObserverWrapper(val base: LifecycleCallbacks): DefaultLifecycleObserver {
    override fun onCreate(owner: oo0OooOO_2) = base.onCreate(owner)

    override fun onResume(owner: oo0OooOO_2) = base.onResume(owner)

    override fun onPause(owner: oo0OooOO_2) = base.onPause(owner)

    override fun onDestroy(owner: oo0OooOO_2) = base.onDestroy(owner)

    override fun onStart(owner: oo0OooOO_2) = base.onStart(owner)

    override fun onStop(owner: oo0OooOO_2) = base.onStop(owner)

    override fun toString() = "ObscureDefaultLifecycleObserverWrapper(base=$base)"
}
