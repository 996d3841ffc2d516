package app.ui.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import o00oOo00.oOOoOO0O.oo0OooOO_2

class DestroyObserver(val owner: Subject<*>) : LifecycleEventObserver {
    override fun onStateChanged(source: oo0OooOO_2, event: Lifecycle.Event) {
        // Other lifecycle events are ignored; only ON_DESTROY reaches the subject.
        if (event == Lifecycle.Event.ON_DESTROY) {
            owner.OooOOO0();
        }
    }

}
