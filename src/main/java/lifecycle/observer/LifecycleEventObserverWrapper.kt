/*
 * Adapts a LifecycleStateListener to androidx's LifecycleEventObserver by forwarding each state
 * change with the same owner and event.
 */
package lifecycle.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * As a data class, two wrappers around the same listener compare equal.
 */
data class LifecycleEventObserverWrapper(val base: LifecycleStateListener): LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = base.onStateChanged(source, event)

    override fun toString() = "ObscureLifecycleEventObserverWrapper(base=$base)"
}
