/*
 * Decides whether the current moment falls on the same calendar day as a start time read from
 * AppProxy, caching the answer in a TimedCache so the calendar work reruns only after the cache
 * expires. isSameDay returns the cached value when present; otherwise it computes a day count,
 * stores the result and returns it.
 */
package app.props.console

import java.util.Calendar
import java.util.concurrent.TimeUnit
import app.common.base.kit.util.cache.TimedCache
import app.common.base.kit.util.log.Logger
import app.cache2.AppProxy

object DaySinceCheck {
    // The result is kept for three hours before it is computed again
    private val cache: TimedCache<Boolean> = TimedCache(TimeUnit.HOURS.toMillis(3))
    fun isSameDay(): Boolean {
        // A null from the cache means nothing is stored or the entry has timed out, so the value
        // is recomputed.
        if (cache.get() == null) {
            val savedUserTime: Long = (AppProxy.getStartTime().getAppCfgState() as Number).toLong()
            val tapTime = System.currentTimeMillis()
            var days = 0
            // A start time below 1000 ms, or one not earlier than now, counts as zero days and so
            // yields true.
            if (savedUserTime < 1000 || tapTime <= savedUserTime) {
                days = 0
            } else {
                val cal1 = Calendar.getInstance()
                val cal2 = Calendar.getInstance()
                cal1.timeInMillis = savedUserTime
                cal2.timeInMillis = tapTime
                days = cal1[Calendar.DAY_OF_YEAR]
                val day2 = cal2[Calendar.DAY_OF_YEAR]
                // Any year change counts as 365 days; within one year the gap is the difference in
                // day-of-year, e.g. day 40 to day 42 gives 2.
                days = if (cal1[Calendar.YEAR] != cal2[Calendar.YEAR]) {
                    365
                } else {
                    if (days != day2) {
                        kotlin.math.abs(day2 - days)
                    } else {
                        0
                    }
                }
                Logger.log(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 247) + days)
                if (days <= 0) days = 0
            }
            // Only a zero-day gap counts as the same day: 2 days gives false.
            val res = days < 1
            cache.put(res)
            return res
        } else {
            return cache.get() as Boolean
        }
    }
}
