package app.resource.state

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * The login settings' (app.auth.cache.AppSettings) Rx state for its owner: the scheduler its key-value reads and
 * writes run on.
 */
class ResourceState(val lifecycleOwner: LifecycleOwner) {

    fun ioScheduler(): Scheduler = Schedulers.io()
}
