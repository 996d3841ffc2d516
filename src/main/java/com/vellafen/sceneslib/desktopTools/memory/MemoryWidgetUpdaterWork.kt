/*
 * Reads the memory usage percent once. On API 26 and later it then rebuilds and pushes views for
 * every placed speed widget. Last, it asks WidgetUpdateScheduler for the next run with 5L and
 * always reports success.
 */
package com.vellafen.sceneslib.desktopTools.memory

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.widget.speed.SpeedWidgetProvider
import app.widget.speed.SpeedWidgetViews
import app.widget.speed.WidgetUpdateScheduler
import app.device.support.AppProcesses

class MemoryWidgetUpdaterWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    override fun doWork(): Result {
        val context = this.applicationContext
        val memoryPercent = AppProcesses.memoryUsagePercent
        // Widget probe/update
        if (Build.VERSION.SDK_INT >= 26) {
            val mgr = context.getSystemService(AppWidgetManager::class.java)
            val speed = ComponentName(context, SpeedWidgetProvider::class.java)
            // Any exception from looking up or updating widgets is printed and swallowed. The
            // reschedule below therefore still runs and the work still succeeds.
            try {
                val speedIds = mgr.getAppWidgetIds(speed)
                if (speedIds != null) {
                    for (id in speedIds) {
                        // A separate view set is built for each widget id, all from the same
                        // percent.
                        val views = SpeedWidgetViews.buildViews(context, memoryPercent)
                        mgr.updateAppWidget(id, views)
                    }
                }
            } catch (e: Exception) { e.printStackTrace() }
        }
        val appContext = this.applicationContext
        WidgetUpdateScheduler.scheduleUpdate(appContext, 5L)
        return Result.success()
    }
}
