/*
 * Each time the app comes to the foreground, waits 10 seconds on the IO dispatcher. It then starts
 * the activation report unless ReportConfig shows one is already running.
 */
package app.startup2

import app.activation.report.ActivationReporter
import app.activation.report.ReportConfig
import app.core.util.lifecycle.ForegroundTracker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** App 前后台处理 */
class ForegroundListener : ForegroundTracker.Listener {

    override fun onForeground() {
        GlobalScope.launch(Dispatchers.IO) {
            // 10 seconds becomes 10,000 ms. delay suspends the coroutine rather than blocking an
            // IO thread.
            delay(TimeUnit.SECONDS.toMillis(10L))
            // 只启动一次上报
            if (!ReportConfig.isReporting) {
                // The flag is set before launching, so later foreground events skip the launch.
                ReportConfig.isReporting = true
                GlobalScope.launch { ActivationReporter() }
            }
        }
    }

    override fun onBackground() {
    }
}
