/*
 * Keeps home-screen memory-usage widgets on screen and turns their scheduled refresh on or off. On
 * each update, it reads the current memory usage percent and asks SpeedWidgetViews for a
 * RemoteViews to push to every widget id. onEnabled and onDisabled set
 * WidgetUpdateScheduler.widgetEnabled, the shared flag that decides whether scheduleUpdate queues
 * anything. onEnabled sets the flag before it queues an immediate refresh, because scheduleUpdate
 * returns without queueing while the flag is false.
 */
package app.widget.speed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.binding.EventDispatcher
import app.context.AppContextProvider
import app.device.support.AppProcesses
import app.crypto.base64.StringDecoder
import app.util.Log2
import oOoOOOo.oo0O0OoO.o000ooO0

/**
 * 速度组件
 */
class SpeedWidgetProvider : AppWidgetProvider() {

    /**
     * super.onReceive routes the broadcast to onUpdate, onEnabled, onDisabled or onDeleted, so
     * logging here happens after that callback has run.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        Log2.log(StringDecoder.decode(byteArrayOf(), 0), o000ooO0.oO0oOOOo(byteArrayOf(), 35))
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Log2.log(o000ooO0.oO0oOOOo(byteArrayOf(), 222), StringDecoder.decode(byteArrayOf(), 117))
        // Nothing can be drawn without both the manager and the ids, so the update is skipped.
        if (appWidgetManager == null || appWidgetIds == null) {
            return
        }
        for (id in appWidgetIds) {
            // 利用RemoteViews设置组件的布局、TextView、ImageView中的图片，并返回它的实例
            val mContext = context ?: AppContextProvider.getContext()
            // Memory usage is read fresh for each id, so widgets updated in one call may show
            // slightly different values.
            val rv = SpeedWidgetViews.buildViews(mContext, AppProcesses.getMemoryUsagePercent())
            // 通过AppWidgetManager调用更新方法，第一个是组件ID，第二个就是获取的RemoteViews了
            appWidgetManager.updateAppWidget(id, rv)
        }
    }

    /**
     * Runs when the first instance of this widget is added; it enables updates and queues one with
     * a delay of 0, which means no initial delay.
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        Log2.log(o000ooO0.oO0oOOOo(byteArrayOf(), 174), o000ooO0.oO0oOOOo(byteArrayOf(), 96))
        EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 76))
        // 使能更新
        WidgetUpdateScheduler.widgetEnabled = true
        // 入队更新
        WidgetUpdateScheduler.scheduleUpdate(context ?: AppContextProvider.getContext(), 0)
    }

    /**
     * Clearing the flag only blocks later scheduleUpdate calls; work that is already queued is not
     * cancelled here.
     */
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        Log2.log(StringDecoder.decode(byteArrayOf(), 53), o000ooO0.oO0oOOOo(byteArrayOf(), 184))
        // 禁能更新
        WidgetUpdateScheduler.widgetEnabled = false
    }

    /**
     * Removing single widgets only logs; the flag stays set until onDisabled.
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        Log2.log(o000ooO0.oO0oOOOo(byteArrayOf(), 142), o000ooO0.oO0oOOOo(byteArrayOf(), 127))
    }

    companion object {
        init {
            // 类加载时调用一次字符串解码
            StringDecoder.decode(byteArrayOf(), 146)
        }
    }
}
