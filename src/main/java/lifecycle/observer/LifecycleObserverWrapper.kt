/*
 * Adapts a LifecycleCallbacks to androidx's DefaultLifecycleObserver, forwarding each of the six
 * callbacks to base with the same owner. Because it is a data class, wrappers around the same base
 * compare equal and share a hash code.
 */
package lifecycle.observer

import androidx.lifecycle.DefaultLifecycleObserver

import androidx.lifecycle.LifecycleOwner

data class LifecycleObserverWrapper(val base: LifecycleCallbacks): DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) = base.onCreate(owner)

    override fun onResume(owner: LifecycleOwner) = base.onResume(owner)

    override fun onPause(owner: LifecycleOwner) = base.onPause(owner)

    override fun onDestroy(owner: LifecycleOwner) = base.onDestroy(owner)

    override fun onStart(owner: LifecycleOwner) = base.onStart(owner)

    override fun onStop(owner: LifecycleOwner) = base.onStop(owner)

    override fun toString() = "ObscureDefaultLifecycleObserverWrapper(base=$base)"
}
