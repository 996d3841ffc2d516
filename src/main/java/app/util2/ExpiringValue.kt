package app.util2

import kotlin.math.abs

/**
 * Holds one value that get() reports as null once more than timeoutMillis has passed since the
 * last set(). A timeout of zero or less never expires.
 */
open class ExpiringValue<T> (timeoutMillis: Long) {
    @JvmField
    var timeoutMillis: Long = 0
    @JvmField
    var value: T? = null

    @JvmField
    var timestamp: Long = 0

    fun set(value: T) {
        this.value = value
        this.timestamp = System.currentTimeMillis()
    }

    fun get(): T? {
        // Because of abs, a clock that moves back by more than the timeout also expires the value.
        if (timeoutMillis != 0L
            && abs(System.currentTimeMillis() - timestamp) > timeoutMillis
        ) {
            value = null
        }
        return value
    }

    init {
        this.timeoutMillis = if (timeoutMillis <= 0) 0 else timeoutMillis
    }

}
