/*
 * App widget provider that logs each lifecycle callback and keeps the progress scheduler's enabled
 * flag in step with whether any widget instance exists. On enable it dispatches an event, switches
 * the scheduler on and asks it to schedule an update with 0, while on disable it only switches the
 * flag off. Each update redraws every given widget id with views built from the speed TrafficUtils
 * reports.
 */
package app.widget2

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.base.ext.context.getAppContext
import app.base.ext.util.DebugLog
import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import app.shell.traffic.TrafficUtils
import app.widget.refresh.ProgressScheduler
import app.widget.refresh.WidgetViews
import app.crypto.base64.StringDecoder

class HomeScreenWidget : AppWidgetProvider() {

    companion object {
        // Runs the string decoder once when the class is loaded.
        init {
            StringDecoder.decode(byteArrayOf(), 86)
        }
    }

    override fun onDeleted(context: Context?, ids: IntArray?) {
        super.onDeleted(context, ids)
        DebugLog.log(StringDecoder.decode(byteArrayOf(), 16), Base64KeyDecoder.decryptBase64(byteArrayOf(), 90))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        DebugLog.log(StringDecoder.decode(byteArrayOf(), 191), Base64KeyDecoder.decryptBase64(byteArrayOf(), 31))
        ProgressScheduler.enabled = false
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        DebugLog.log(Base64KeyDecoder.decryptBase64(byteArrayOf(), 108), Base64KeyDecoder.decryptBase64(byteArrayOf(), 238))
        EventDispatcher.dispatchEvent(Base64KeyDecoder.decryptBase64(byteArrayOf(), 33))
        ProgressScheduler.enabled = true
        // A null context falls back to the app context, so the first update is still scheduled.
        ProgressScheduler.scheduleUpdate(context ?: getAppContext(), 0)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The base onReceive routes the broadcast to the other callbacks, so this log line comes
        // after theirs.
        super.onReceive(context, intent)
        DebugLog.log(Base64KeyDecoder.decryptBase64(byteArrayOf(), 62), StringDecoder.decode(byteArrayOf(), 4))
    }

    override fun onUpdate(context: Context?, manager: AppWidgetManager?, ids: IntArray?) {
        super.onUpdate(context, manager, ids)
        DebugLog.log(StringDecoder.decode(byteArrayOf(), 46), Base64KeyDecoder.decryptBase64(byteArrayOf(), 226))
        // Without a manager or an id array nothing is redrawn, and an empty array draws nothing
        // either.
        manager?.let {
            ids?.forEach { id ->
                it.updateAppWidget(
                    id,
                    WidgetViews.buildViews(context ?: getAppContext(), TrafficUtils.getSpeed())
                )
            }
        }
    }
}
