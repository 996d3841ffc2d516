package lifecycle.observer

import o00oOo00.oOOoOO0O.o0Ooo0O_2
import androidx.lifecycle.LifecycleEventObserver
import o00oOo00.oOOoOO0O.oo0OooOO_2

data class LifecycleEventObserverWrapper(val base: LifecycleStateListener): LifecycleEventObserver {
    override fun onStateChanged(source: oo0OooOO_2, event: o0Ooo0O_2.oO0OOOO0) = base.onStateChanged(source, event)

    override fun toString() = "ObscureLifecycleEventObserverWrapper(base=$base)"
}
