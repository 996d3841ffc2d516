package app.lifecycle.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import lifecycle.observer.LifecycleCallbacks

/** Registers [callbacks] on this lifecycle: each lifecycle event reaches the callback of the same name. */
fun Lifecycle.attachObserver(callbacks: LifecycleCallbacks) {
    addObserver(object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) = callbacks.onCreate(owner)
        override fun onStart(owner: LifecycleOwner) = callbacks.onStart(owner)
        override fun onResume(owner: LifecycleOwner) = callbacks.onResume(owner)
        override fun onPause(owner: LifecycleOwner) = callbacks.onPause(owner)
        override fun onStop(owner: LifecycleOwner) = callbacks.onStop(owner)
        override fun onDestroy(owner: LifecycleOwner) = callbacks.onDestroy(owner)
    })
}
