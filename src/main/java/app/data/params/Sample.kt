package app.data.params

import java.util.Date

/**
 * Represents a single time and quality sample.
 *
 * @property timeMillis The time in milliseconds, defaulting to the moment of creation.
 * @property quality The overall quality as a single integer.
 * @property hours The hours.
 * @property minutes The minutes.
 * @property seconds The seconds.
 */
data class Sample(
    val timeMillis: Long = Date().time,
    val quality: Int = 50,
    var hours: Int = 0,
    var minutes: Int = 0,
    var seconds: Int = 0
)
