package app.deeplink

import android.os.SystemClock
import kotlin.math.max

class ElapsedTimer {
    
    @JvmField var lastMark: Long = 0
    
    fun markNow(): Long {
        lastMark = SystemClock.elapsedRealtime()
        return lastMark
    }
    
    // -1 while at most delayMs have passed since the last mark; otherwise marks now and
    // returns the elapsed time (0 when there was no mark yet).
    fun remainingDelay(delayMs: Long): Long {
        val elapsedMs = elapsedMillis()
        if (elapsedMs == -1L || elapsedMs > delayMs) {
            markNow()
            return max(elapsedMs, 0L)
        }
        return -1
    }
    
    fun elapsedMillis(): Long {
        if (lastMark == 0L) {
            return -1
        }
        val now = SystemClock.elapsedRealtime()
        return kotlin.math.abs(lastMark - now)
    }
}
