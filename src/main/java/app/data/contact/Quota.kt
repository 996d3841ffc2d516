/*
 * Mutable time window with an optional Session list and an active flag, defaulting to zero, null
 * and false.
 */
package app.data.contact

data class Quota(
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var entries: MutableList<Session>? = null,
    var active: Boolean = false
)
