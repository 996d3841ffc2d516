package app.api.core.toggle

/**
 * A switch that [com.vellafen.api.manager.worker.ProxyWorker] creates by its class name and runs: it waits until the
 * switch is ready, keeps whether it is on, and while it is on it is scheduled again after its delay for its level.
 */
interface Toggle {
    val isEnabled: Boolean

    /** Runs the switch's work and says whether it is on. */
    suspend fun awaitReady(): Boolean

    fun setEnabled(enabled: Boolean)

    fun getLevel(enabled: Boolean): Int

    fun getDelayMillis(level: Int): Long
}
