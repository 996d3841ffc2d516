/*
 * A periodic task that loads ads, keeps at most eight of them on the shared StatusWidgetProvider
 * instance and then redraws the widgets. The ads are loaded on the IO dispatcher, the widget calls
 * run on Main, and execute returns true whenever it finishes.
 */
package app.appwidget.worker

import ad.feed.interaction.CpuAdLoader
import ads.display.ConfigKey
import ads.display.model.AdConfig
import app.AppConfig
import app.ads.logging.LogHelper
import app.appwidget.AppWidgetHelper
import app.crypto.base64.StringDecoder
import app.ops.noop.BaseProxyTask
import app.text.Strings
import app.widget.provider.StatusWidgetProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotNewsWorker : BaseProxyTask() {

  override suspend fun execute(): Boolean {
    LogHelper.log(ConfigKey.instance, StringDecoder.decode(byteArrayOf(), 235), Strings.decrypt(byteArrayOf(), 157))
    val adLoader = CpuAdLoader.lazyLoader.value
    val lr = withContext(Dispatchers.IO) { adLoader.synchronousJob() }
    var ads = lr.value as List<AdConfig>?
    val state = StatusWidgetProvider.instance
    // Longer lists are cut to the first eight, so twelve loaded ads leave indices 0 to 7.
    if (ads != null && ads.size > 8) {
      ads = ads.subList(0, 8)
    }
    state.ads = ads

    // The state is 2 when nothing was loaded and 3 otherwise.
    state.state = if (ads.isNullOrEmpty()) 2 else 3

    val config = ads?.getOrNull(0)
    state.tag = config?.trackingId ?: ""
    // update runs before refreshWidgets, so each widget gets its rebuilt views before its hot_list
    // is told to reload.
    withContext(Dispatchers.Main) {
      AppWidgetHelper.update()
      AppWidgetHelper.refreshWidgets()
    }
    return true
  }

  override fun getElapsedMillis(i: Int): Long {
    // Touches the shared config so it is initialized
    AppConfig.instance
    // The argument is ignored, so every call gives 600,000 ms.
    return TimeUnit.MINUTES.toMillis(10)
  }
}
