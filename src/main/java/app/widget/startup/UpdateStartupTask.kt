/*
 * Startup task that assigns a new WidgetPinHelper to AdDisplay's value, then, only when widgets
 * exist, refreshes them and records durations for the two widget workers.
 */
package app.widget.startup

import app.base2.BaseStartupTask
import ads.display.AdDisplay
import app.media.files.ApplicationHolder
import app.ops.noop.ProxyWorker
import app.news.adapter.WidgetPinHelper
import app.appwidget.AppWidgetHelper
import app.appwidget.worker.HotNewsWorker
import app.appwidget.worker.HotTimeWorker
import java.util.concurrent.TimeUnit

class UpdateStartupTask : BaseStartupTask() {

    override fun execute() {
        AdDisplay.getInstance().value = WidgetPinHelper()
        // 没有 widget 就不需要更新
        // 有 widget 每次启动 app 都需要更新
        if (AppWidgetHelper.hasWidgets(ApplicationHolder.context)) {

            AppWidgetHelper.update()

            ProxyWorker.reporter.apply {
                // Durations go in milliseconds: 5 seconds becomes 5000 for HotNewsWorker, and
                // HotTimeWorker gets 0.
                recordDuration(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(5))
                recordDuration(HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(0))
            }
        }
    }
}
