/*
 * Lifecycle observer that calls OooOOO0 on its Subject once the watched owner reaches ON_DESTROY
 * and ignores every other event.
 */
package app.ui.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class DestroyObserver(val owner: Subject<*>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            owner.OooOOO0();
        }
    }

}
