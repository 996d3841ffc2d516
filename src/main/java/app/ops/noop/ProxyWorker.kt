package app.ops.noop

import app.api.core.toggle.Toggle

/** The proxy worker's scheduling under the names the widget code calls (com.vellafen.api.manager.worker.ProxyWorker does the work). */
object ProxyWorker {

    @JvmStatic
    val reporter: ProxyWorker get() = this

    /** Runs the task's switch after [millis] (and again after its delay while it stays on). */
    fun <T : Toggle> recordDuration(cls: Class<T>, millis: Long) =
        com.vellafen.api.manager.worker.ProxyWorker.scheduleWorker(cls, millis)

    /** Stops the task's switch. */
    fun <T : Toggle> scheduleCheck(cls: Class<T>) =
        com.vellafen.api.manager.worker.ProxyWorker.cancelWorker(cls)
}
