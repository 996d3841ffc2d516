package app.router.lifecycle

import app.base.LifecycleTaskQueue
import app.router.PlatformAd

class LifecycleObserver(
    private val data: LifecycleTaskQueue
) : PlatformAd() {

    override fun get() = data

    override fun observe(input: Any?) {
        // Re-attach when the owner's lifecycle is no longer the one being observed.
        if (data.owner.lifecycle != data.observer.ref?.get()) {
            data.observeLifecycle(data.owner)
            // Queued tasks are drained right after re-attaching only when the owner is already
            // resumed.
            if (data.isResumed()) {
                data.drainTasks()
            }
        }
    }

    /**
     * This ignores its input and does nothing.
     */
    override fun clear(input: Any?) {}
}
