/*
 * Measures elapsed time on SystemClock's elapsed-realtime clock, where a zero start means never
 * started. throttle uses this to allow an action at most once per interval.
 */
package app.router

import android.os.SystemClock
import kotlin.math.abs

class Stopwatch {
    var startTime: Long = 0L
    var stopTime: Long = 0L

    fun start(): Long {
        val time = SystemClock.elapsedRealtime()
        startTime = time
        stopTime = 0L
        return time
    }

    fun elapsed(): Long {
        // -1 marks a stopwatch that was never started.
        if (startTime == 0L) return -1L
        val currentTime = if (stopTime > 0) stopTime else SystemClock.elapsedRealtime()
        return abs(startTime - currentTime)
    }

    /**
     * The first call starts the clock and returns 0. After more than lock ms it returns the gap
     * and restarts, for example 1500 with a lock of 1000. Otherwise it returns -1.
     */
    fun throttle(lock: Long): Long {
        val lastTime = elapsed()
        return when {
            lastTime == -1L -> {
                start()
                0L
            }
            lastTime > lock -> {
                start()
                lastTime.coerceAtLeast(0L)
            }
            else -> -1L
        }
    }
}
