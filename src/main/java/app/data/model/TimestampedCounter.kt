/*
 * Mutable count and offset paired with a timestamp defaulting to creation time.
 */
package app.data.model

data class TimestampedCounter(
    var count: Int = 0,
    var offset: Int = 0,
    var timestamp: Long = System.currentTimeMillis()
)
