/*
 * Reads the current traffic speed in the background and rebuilds the views for every placed
 * HomeScreenWidget instance. It then asks ProgressScheduler to run it again five seconds later.
 * This forms a repeating loop that lasts as long as the scheduler stays enabled.
 */
package app.widget.refresh

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.crypto.base64.StringDecoder
import app.shell.traffic.TrafficUtils
import app.widget2.HomeScreenWidget

class ProgressWorker(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    private companion object {
        init {
            StringDecoder.decryptBase64(byteArrayOf(), 92)
        }
    }

    override fun doWork(): Result {
        val context = applicationContext
        val speed = TrafficUtils.getSpeed()

        // Widgets are updated only on API 26 and later, where the class-based getSystemService
        // overload exists; older devices skip straight to rescheduling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager: AppWidgetManager = context.getSystemService(AppWidgetManager::class.java)
            val widgetComponent = ComponentName(context, HomeScreenWidget::class.java)

            try {
                val widgetIds = appWidgetManager.getAppWidgetIds(widgetComponent)
                widgetIds?.forEach { widgetId ->
                    val views = WidgetViews.buildViews(context, speed)
                    appWidgetManager.updateAppWidget(widgetId, views)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        ProgressScheduler.scheduleUpdate(applicationContext, 5)
        return Result.success()
    }
}
