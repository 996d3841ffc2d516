package base.util.common.time

import android.os.SystemClock

/** Lets one call through per interval: remainingDelay gives -1 while the last call that passed is nearer than it. */
class Throttle {
    private var last = 0L

    @Synchronized
    fun remainingDelay(intervalMillis: Long): Long {
        val now = SystemClock.elapsedRealtime()
        if (last != 0L && now - last < intervalMillis) return -1L
        last = now
        return 0L
    }
}
