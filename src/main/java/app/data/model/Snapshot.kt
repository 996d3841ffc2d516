/*
 * Cache statistics snapshot; timestamp defaults to creation time in epoch milliseconds, capacity
 * to 50.
 */
package app.data.model

import java.util.Date

data class Snapshot(val timestamp: Long = Date().time, val capacity: Int = 50,
	var hits: Int = 0, var misses : Int = 0, var evictions: Int = 0)
