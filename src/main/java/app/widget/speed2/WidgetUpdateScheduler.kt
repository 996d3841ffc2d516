/*
 * Schedules one SpeedWidgetUpdaterWork run through WorkManager under a unique name, but only after
 * the enabled flag has been set.
 */
package app.widget.speed2

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.vellafen.wifispeed.widget.speed.SpeedWidgetUpdaterWork
import java.util.concurrent.TimeUnit

object WidgetUpdateScheduler {
    var enabled = false

    fun enqueue(context: Context, cache: Long) {
        if (!enabled) {
            return
        }
        val initialDelay = OneTimeWorkRequest.Builder(SpeedWidgetUpdaterWork::class.java).apply {
            // The cache argument is a delay in seconds. Zero or a negative value runs the work
            // without any delay.
            if (cache > 0L) {
                setInitialDelay(cache, TimeUnit.SECONDS)
            }

        }.build()
        // REPLACE under one name means each new call cancels the pending run and queues this one
        // instead.
        WorkManager.getInstance(context).enqueueUniqueWork(
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 253),
            ExistingWorkPolicy.REPLACE, initialDelay)
        return
    }
}
