package com.vellafen.wifispeed.widget.speed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.feature.permission.TrafficFormatter
import app.widget.AppWidgetReceiver
import app.widget.speed2.SpeedWidgetViews
import app.widget.speed2.WidgetUpdateScheduler

/** Refreshes the network-speed widgets (AppWidgetReceiver) with the current speed, then enqueues itself again. */
class SpeedWidgetUpdaterWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    override fun doWork(): Result {
        val context = applicationContext
        val speed = TrafficFormatter.getBytesPerSecond()
        val mgr = AppWidgetManager.getInstance(context)
        try {
            for (id in mgr.getAppWidgetIds(ComponentName(context, AppWidgetReceiver::class.java))) {
                mgr.updateAppWidget(id, SpeedWidgetViews.buildRemoteViews(context, speed))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        WidgetUpdateScheduler.enqueue(context, 5L)
        return Result.success()
    }
}
