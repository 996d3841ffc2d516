/*
 * Being a fun interface, it can be implemented by a lambda that takes the Long time and returns a
 * Boolean.
 */
package app.timesync

fun interface TimeListener {
    fun onTime(time: Long): Boolean
}
