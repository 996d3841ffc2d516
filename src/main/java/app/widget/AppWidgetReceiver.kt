/*
 * Logs each widget lifecycle broadcast and drives WidgetUpdateScheduler from it: enabling turns
 * the scheduler flag on and queues an update with no delay, disabling turns the flag off, and each
 * update request rebuilds every listed widget with the current transfer rate. A null context is
 * replaced with the context from AppContextProvider before use.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent

import app.crypto.base64.StringDecoder
import core.main.common.context.AppContextProvider
import app.cache2.Logger
import app.feature.permission.TrafficFormatter
import app.widget.speed2.SpeedWidgetViews
import app.widget.speed2.WidgetUpdateScheduler
import app.binding.EventDispatcher
import app.text.codec.EncodedStringResolver

class AppWidgetReceiver : AppWidgetProvider() {
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        Logger.log(
            EncodedStringResolver.resolve(byteArrayOf(), 111),
            StringDecoder.decode(byteArrayOf(), 17)
        )
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        Logger.log(
            StringDecoder.decode(byteArrayOf(), 150),
            StringDecoder.decode(byteArrayOf(), 212)
        )
        WidgetUpdateScheduler.enabled = false
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        Logger.log(
            EncodedStringResolver.resolve(byteArrayOf(), 252),
            EncodedStringResolver.resolve(byteArrayOf(), 26)
        )
        // An error report is sent through EventDispatcher on every enable, before the scheduler
        // flag is set.
        EventDispatcher.reportError(EncodedStringResolver.resolve(byteArrayOf(), 47))

        WidgetUpdateScheduler.enabled = true
        val ctx = context ?: AppContextProvider.getContext()
        WidgetUpdateScheduler.enqueue(ctx, 0L)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The superclass dispatches the broadcast to the matching handler such as onUpdate,
        // onEnabled, onDisabled or onDeleted, so this log line is written after that handler has
        // run.
        super.onReceive(context, intent)
        Logger.log(
            EncodedStringResolver.resolve(byteArrayOf(), 189),
            StringDecoder.decode(byteArrayOf(), 254)
        )
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        Logger.log(
            StringDecoder.decode(byteArrayOf(), 174),
            StringDecoder.decode(byteArrayOf(), 182)
        )

        // 更新所有小部件
        appWidgetManager?.let { manager ->
            appWidgetIds?.forEach { appWidgetId ->
                val ctx = context ?: AppContextProvider.getContext()
                // Each widget id gets its own RemoteViews and its own call to getBytesPerSecond;
                // if the manager or the id array is null, nothing is updated.
                manager.updateAppWidget(appWidgetId, SpeedWidgetViews.buildRemoteViews(ctx, TrafficFormatter.getBytesPerSecond()))
            }
        }
    }

    companion object {
        private val TAG = EncodedStringResolver.resolve(byteArrayOf(), 2)
    }
}
