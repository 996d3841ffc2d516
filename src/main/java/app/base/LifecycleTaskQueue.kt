/*
 * Queues Runnables and runs them on the calling thread only when the owner's lifecycle allows it.
 * post adds a task under the queue's lock and drains at once if the owner is resumed; otherwise
 * tasks wait until the observer's onCreate or onResume callback drains them. drainTasks lets one
 * caller dispatch at a time through the isDispatching flag, and it takes the lock for each poll
 * only, so tasks run outside the lock and may post more.
 */
package app.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.feed.api.callback.AdLogger
import lifecycle.observer.LifecycleCallbacks
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean

class LifecycleTaskQueue(lifecycleOwner: LifecycleOwner) {

    val owner = lifecycleOwner
    val pendingTasks = LinkedList<Runnable>()
    val isDispatching = AtomicBoolean(false)
    val observer = LifecycleObserver()

    init {
        observeLifecycle(lifecycleOwner)
    }

    fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        AdLogger.addLifecycleObserver(lifecycle, observer)
        observer.lifecycleRef = WeakReference(lifecycle)
    }

    fun drainTasks() {
        // A caller that finds dispatch already in progress returns without running anything.
        if (isDispatching.compareAndSet(false, true)) {
            // 只有当 pendingTasks 不为空时才进入循环
            synchronized(pendingTasks) {
                if (pendingTasks.isEmpty()) {
                    isDispatching.compareAndSet(true, false)
                    return
                }
            }

            while (true) {
                // An exception from poll becomes null, which ends the loop as an empty queue
                // would.
                val runnable = try {
                    synchronized(pendingTasks) {
                        pendingTasks.poll()
                    }
                } catch (e: Exception) {
                    null
                }
                if (runnable == null) break
                runnable.run()
            }
            isDispatching.compareAndSet(true, false)
        }
    }

    /**
     * Only the RESUMED state passes, since it is the highest lifecycle state.
     */
    val isResumed: Boolean
        get() = owner.lifecycle.currentState >= Lifecycle.State.RESUMED

    fun post(run: Runnable) {
        synchronized(pendingTasks) {
            pendingTasks.add(run)
        }
        if (isResumed) {
            drainTasks()
        }
    }

    inner class LifecycleObserver : LifecycleCallbacks {
        var lifecycleRef: WeakReference<Lifecycle>? = null

        override fun onCreate(owner: LifecycleOwner) {
            drainTasks()
        }

        override fun onResume(owner: LifecycleOwner) {
            drainTasks()
        }

        override fun onPause(owner: LifecycleOwner) {
        }

        override fun onDestroy(owner: LifecycleOwner) {
        }

        override fun onStart(owner: LifecycleOwner) {
        }

        override fun onStop(owner: LifecycleOwner) {
        }
    }

}
