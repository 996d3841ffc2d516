package app.device.support

import android.app.ActivityManager
import android.content.Context
import app.context.AppContextProvider

/** The device's memory use, as the memory widget shows it. */
object AppProcesses {

    /** The share of the device's memory in use, in percent (0 to 100). */
    @get:JvmName("memoryUsagePercentValue")
    val memoryUsagePercent: Long
        get() {
            val am = AppContextProvider.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val info = ActivityManager.MemoryInfo()
            am.getMemoryInfo(info)
            if (info.totalMem <= 0L) return 0L
            return ((info.totalMem - info.availMem) * 100 / info.totalMem).coerceIn(0L, 100L)
        }

    @JvmStatic
    fun getMemoryUsagePercent(): Long = memoryUsagePercent
}
