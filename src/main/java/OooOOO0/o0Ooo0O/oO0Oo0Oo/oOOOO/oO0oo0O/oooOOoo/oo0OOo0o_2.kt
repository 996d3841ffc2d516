package OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.oooOOoo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** The app's small helpers: a state check, and lifecycle callbacks given as a block (`onDestroy { ... }`). */
object oo0OOo0o_2 {

    @JvmStatic
    fun oOoOoo0O(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }

    @JvmStatic
    fun oooooOOO(lifecycle: Lifecycle, block: LifecycleCallbacks.() -> Unit) {
        val callbacks = LifecycleCallbacks().apply(block)
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            callbacks.actions[event]?.invoke()
            if (event == Lifecycle.Event.ON_DESTROY) lifecycle.removeObserver(callbacks.observer ?: return@LifecycleEventObserver)
        }.also { callbacks.observer = it })
    }

    class LifecycleCallbacks {
        internal val actions = HashMap<Lifecycle.Event, () -> Unit>()
        internal var observer: LifecycleEventObserver? = null

        fun onDestroy(action: () -> Unit) {
            actions[Lifecycle.Event.ON_DESTROY] = action
        }
    }
}
