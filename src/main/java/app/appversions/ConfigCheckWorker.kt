/*
 * Detects which of three configuration sources is absent and, when run, schedules a follow-up
 * worker for each absent one. isEnabled ORs the three checks, so the task stays active while any
 * source is missing. doWork repeats each check, logs under ConfigKey.CONFIG and schedules a
 * distinct worker class on the IO dispatcher. State is read from the AppConfigManager and
 * PageCache singletons.
 */
package app.appversions

import app.ad.view.event.PageCache
import app.ads.logging.LogHelper
import app.api.service.AppConfigManager
import app.ops.noop.BaseProxyTask
import app.ops.noop.ProxyWorker
import app.common.text.TextCipher
import app.text.Strings
import report.config.ConfigKey
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigCheckWorker : BaseProxyTask() {

    companion object {
        init {
            TextCipher.decrypt(byteArrayOf(), 151)
        }
    }

    override fun isEnabled(): Boolean {
        return isCacheMissing() || isProxyConfigMissing() || isAppConfigMissing()
    }

    /**
     * The attempt count is ignored, so every retry waits the same 30000 ms.
     */
    override fun getElapsedMillis(attempt: Int): Long {
        return 30000L // 30 seconds
    }

    fun isCacheMissing(): Boolean {
        // A null configState counts as missing, just like a network error.
        return AppConfigManager.instance.configState?.isNetworkError() ?: true
    }

    fun isProxyConfigMissing(): Boolean {
        // Only the result of peek on pageStack is inspected, and a null result means missing.
        val proxyConfigValue = PageCache.instance.pageStack.peek()
        return proxyConfigValue == null
    }

    fun isAppConfigMissing(): Boolean {
        val appConfigValue = AppConfigManager.instance.autoConfigState
        // As with configState, a null autoConfigState is treated as missing.
        return appConfigValue?.isNetworkError() ?: true
    }

    /**
     * The checks are independent, so one run can schedule all three follow-ups, staggered at 0, 1
     * and 2 seconds.
     */
    override suspend fun doWork(): Boolean {
        // Check for missing Cache configuration
        if (isCacheMissing()) {
            LogHelper.log(ConfigKey.CONFIG, Strings.decode(byteArrayOf(), 59), Strings.decode(byteArrayOf(), 22))
            withContext(Dispatchers.IO) {
                ProxyWorker.reporter.schedule(ThrottledVersionWorker::class.java, TimeUnit.SECONDS.toMillis(0))
            }
        }

        // Check for missing Proxy configuration
        if (isProxyConfigMissing()) {
            LogHelper.log(ConfigKey.CONFIG, Strings.decode(byteArrayOf(), 139), TextCipher.decrypt(byteArrayOf(), 243))
            withContext(Dispatchers.IO) {
                ProxyWorker.reporter.schedule(HourlyRunGate::class.java, TimeUnit.SECONDS.toMillis(1))
            }
        }

        // Check for missing App configuration
        if (isAppConfigMissing()) {
            LogHelper.log(ConfigKey.CONFIG, TextCipher.decrypt(byteArrayOf(), 162), TextCipher.decrypt(byteArrayOf(), 215))
            withContext(Dispatchers.IO) {
                ProxyWorker.reporter.schedule(ConfiguredVersionGate::class.java, TimeUnit.SECONDS.toMillis(2))
            }
        }

        // Returns true whichever checks fired and whatever the schedule calls did.
        return true
    }
}
