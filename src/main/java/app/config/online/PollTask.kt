package app.config.online

import app.proxy.work.schedule.WorkScheduler
import app.router.Stopwatch

internal class PollTask : Runnable {
    @JvmField
    val monitor = Stopwatch()

    override fun run() {
        // Requests an online config update unless the 15-minute throttle returns -1.
        val observeResult = monitor.throttle(15 * 60 * 1000)
        if (observeResult != -1L) {
            WorkScheduler.scheduleOlCfgUpdate(1)
        }
    }
}
