/*
 * Runs the hot-news home-screen widget, turning system widget callbacks into work scheduling and
 * view updates. Enabling the first widget schedules the news worker after a 5-second delay and the
 * time worker at once. Disabling the last widget cancels both. A matching broadcast action sets a
 * refresh flag when no items are cached, pushes updates through HotWidgetManager and schedules the
 * news worker with no delay. Page state lives in the companion's AtomicReference, so every
 * provider instance the system creates reads and writes the same PageInfo.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.news.util.log.config.LogConfig.logger
import app.news.widget.hot.HotWidgetManager
import app.news.widget.hot.layout.HotWidgetLayout
import app.news.hot.worker.HotNewsWorker
import app.news.hot.worker.HotTimeWorker
import app.sdk.model.PageInfo
import com.vellafen.api.manager.worker.ProxyWorker
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

// 热点资讯 - 小部件

class HotWidgetProvider : AppWidgetProvider() {

    override fun onAppWidgetOptionsChanged(
        context: Context,
        manager: AppWidgetManager,
        appWidgetId: Int,
        bundle: Bundle?
    ) {
        // Size or option changes are only logged here, and the widget's views are not rebuilt.
        super.onAppWidgetOptionsChanged(context, manager, appWidgetId, bundle)
        logger.info(
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 13),
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 244)
        )
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        logger.info(
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 202),
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 11)
        )
    }

    /**
     * Runs when the last widget instance is removed, and stops both background workers.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        logger.info(
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 79),
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 238)
        )
        ProxyWorker.cancelWorker(HotNewsWorker::class.java)
        ProxyWorker.cancelWorker(HotTimeWorker::class.java)
    }

    /**
     * Runs when the first widget instance is added. The news worker starts 5 s (5000 ms) later,
     * and the time worker starts at 0 ms.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        logger.info(
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 173),
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 233)
        )
        ProxyWorker.scheduleWorker(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(5))
        ProxyWorker.scheduleWorker(HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(0))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Calling super first lets AppWidgetProvider route the standard widget broadcasts to the
        // other callbacks. The null guards then apply only to the custom handling below.
        super.onReceive(context, intent)
        if (context == null) return
        if (intent == null) return
        val action = intent.action ?: return

        logger.info(
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 133),
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 67) + action
        )

        // Only this one action triggers a refresh. Any other action is logged and ignored.
        if (action == oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 45)) {
            if (getState().items.isNullOrEmpty()) {
                // The flag is set before update() and refreshList(), so both calls see it. This
                // happens only when the cached list is null or empty.
                getState().refreshFlag = 1
                HotWidgetManager.update()
                HotWidgetManager.refreshList()
            }
            // This runs whether or not items were cached, so every matching broadcast asks for
            // fresh news straight away.
            ProxyWorker.scheduleWorker(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(0))
        }
    }

    override fun onRestored(context: Context, oldWidgetIds: IntArray, newWidgetIds: IntArray) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        logger.info(
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 45),
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 109)
        )
    }

    override fun onUpdate(
        context: Context?,
        manager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, manager, appWidgetIds)
        // Logging happens before the null checks, so even a call with missing arguments is
        // recorded.
        logger.info(
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 221),
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 141)
        )
        if (context == null) return
        if (manager == null) return
        if (appWidgetIds == null) return

        // Each widget id gets its own freshly built layout. update() fills it before it is passed
        // to updateAppWidget.
        for (widgetId in appWidgetIds) {

            val layout = HotWidgetLayout()

            layout.update()

            // Instruct the widget manager to update the widget
            manager.updateAppWidget(widgetId, layout)
        }
    }

    companion object {

        @JvmField
        val state = AtomicReference<PageInfo>(PageInfo())

        init {
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 117)
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 192)
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 249)
        }

        // Returns the shared page state, creating it if it is missing
        fun getState(): PageInfo = state.get() ?: PageInfo().apply { state.set(this) }

        /**
         * A null label is stored as an empty string, so this setter never leaves the label null.
         */
        fun setLabel(label: String?) {
            getState().label = label ?: ""
        }
    }
}
