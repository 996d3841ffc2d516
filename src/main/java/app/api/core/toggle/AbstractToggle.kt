package app.api.core.toggle

/** A [Toggle] whose readiness is the result of its work; it has one level. */
abstract class AbstractToggle : Toggle {
    private var enabled = false

    override val isEnabled: Boolean get() = enabled

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    abstract suspend fun doWork(): Boolean

    override suspend fun awaitReady(): Boolean = doWork()

    override fun getLevel(enabled: Boolean): Int = 0

    override fun getDelayMillis(level: Int): Long = 0L
}
