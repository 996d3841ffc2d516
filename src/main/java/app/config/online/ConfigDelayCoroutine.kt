/*
 * Saves the current wall-clock time as the last update time in persistence.
 */
package app.config.online

internal class ConfigDelayCoroutine {
    suspend operator fun invoke() {
        OnlinePersistence.instance.storeUpdateTime(System.currentTimeMillis())
    }
}
