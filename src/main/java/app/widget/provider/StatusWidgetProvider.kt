/*
 * Acts as the home-screen widget's broadcast receiver and holds one process-wide FeedPage that
 * other code reads and changes through the companion accessors. Each lifecycle callback first runs
 * the platform handling, then sends a report through LogHelper. onUpdate builds a
 * HotSearchWidgetViews for each widget id and pushes it to the manager. onEnabled and onDisabled
 * pass the HotNewsWorker and HotTimeWorker classes to ProxyWorker.reporter. onReceive handles one
 * custom action that resets an empty page and refreshes the widgets.
 */
package app.widget.provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import ads.display.ConfigKey
import app.ads.logging.LogHelper
import app.ops.noop.ProxyWorker
import app.appwidget.AppWidgetHelper
import app.widget.hot.view.HotSearchWidgetViews
import app.appwidget.worker.HotNewsWorker
import app.appwidget.worker.HotTimeWorker
import app.widget.pin.model.FeedPage
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class StatusWidgetProvider : AppWidgetProvider() {

    companion object {
        // ✅ 共享 state（放在伴生对象里，进程内共享）
        @JvmField
        val state = AtomicReference<FeedPage>(FeedPage())

        init {
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 12)
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 213)
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 99)
        }

        // ✅ 给你小部件刷新用：读取/写入当前页
        fun getState(): FeedPage {
            val current = state.get()
            // This falls back only if null was stored. The new page is saved so that later calls
            // share it.
            return current ?: FeedPage().also { state.set(it) }
        }

        /** The current page, under the names the hot-news task, the list service and the widget views read it. */
        val instance: FeedPage get() = getState()
        fun currentState(): FeedPage = getState()
        fun getHotWord(): FeedPage = getState()
        fun updateState(v: String?) = setValue(v)

        /**
         * The title is changed in place and the reference is never swapped. A null becomes "", so
         * setValue(null) leaves title equal to "".
         */
        fun setValue(v: String?) {
            val s = getState()
            s.title = v ?: ""
        }
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Reporting comes before the null checks, so it also runs for calls that then return
        // early.
        LogHelper.report(
            ConfigKey.instance,
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 4),
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 248)
        )

        if (context == null) return
        if (appWidgetManager == null) return
        if (appWidgetIds == null) return

        // An empty id array updates nothing. Each id gets its own views object, filled by update()
        // before it is handed to the manager.
        for (id in appWidgetIds) {
            val rv = HotSearchWidgetViews()
            rv.update()
            appWidgetManager.updateAppWidget(id, rv)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        LogHelper.report(
            ConfigKey.instance,
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 136),
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 184)
        )
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        LogHelper.report(
            ConfigKey.instance,
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 178),
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 18)
        )
        val reporter = ProxyWorker.reporter
        // TimeUnit.SECONDS.toMillis(5L) gives 5000, so HotNewsWorker is passed 5000 ms and
        // HotTimeWorker is passed 0 ms.
        reporter.recordDuration(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(5L))
        reporter.recordDuration(HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(0L))
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        LogHelper.report(
            ConfigKey.instance,
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 134),
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 85)
        )
        val reporter = ProxyWorker.reporter
        // Runs when the last instance of this widget is removed, and passes both worker classes to
        // scheduleCheck.
        reporter.scheduleCheck(HotNewsWorker::class.java)
        reporter.scheduleCheck(HotTimeWorker::class.java)
    }

    override fun onRestored(context: Context, oldWidgetIds: IntArray, newWidgetIds: IntArray) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        LogHelper.report(
            ConfigKey.instance,
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 135),
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 102)
        )
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        //当用户在系统中删除 Widget 时调用
        LogHelper.report(
            ConfigKey.instance,
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 136),
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 157)
        )
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The base receiver routes the standard widget broadcasts to the callbacks above, so they
        // finish before the custom action is checked.
        super.onReceive(context, intent)

        if (context == null) return
        if (intent == null) return

        // An intent without an action returns here, before any report is sent.
        val action = intent.action ?: return
        LogHelper.report(
            ConfigKey.instance,
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 207),
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 112) + action
        )
        if (action == o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 40)) {
            // ✅ 列表为空时重置页码并刷新小部件
            val s = getState()
            // The reset and refresh run only when items is null or empty. A page that already has
            // items keeps its pageSize.
            if (s.items.isNullOrEmpty()) {
                s.pageSize = 1
                AppWidgetHelper.update()
                AppWidgetHelper.refreshWidgets()
            }
            // This runs for the matched action whether or not the list was empty, passing
            // HotNewsWorker with 0 ms.
            ProxyWorker.reporter.recordDuration(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(0))
        }
    }
}
