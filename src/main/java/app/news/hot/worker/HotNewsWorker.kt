/*
 * Loads the hot news feed on the IO dispatcher, keeps at most the first eight entries, writes them
 * into the hot widget's shared state, then redraws the widget on the main thread. The wait before
 * each run comes from WidgetHolder rather than being computed here.
 */
package app.news.hot.worker

import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder
import app.api.core.toggle.AbstractToggle
import app.dp.click.LoadHotCoroutine
import app.dp.click.NewsFeedLoader
import app.log2.Logger
import app.news.widget.WidgetHolder
import app.news.widget.hot.HotWidgetManager
import app.ui.pages.PageTag
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotNewsWorker : AbstractToggle() {
    companion object {
        init {
            // decoded value is not used
            EncodedStringResolver.resolve(byteArrayOf(), 58)
        }
    }

    override suspend fun doWork(): Boolean {
        Logger.info(PageTag.HOT, StringDecoder.decode(byteArrayOf(), 212), StringDecoder.decode(byteArrayOf(), 180))
        val loadResult = withContext(Dispatchers.IO, LoadHotCoroutine(NewsFeedLoader.newsFeedLoader, null))
        val payload = loadResult.payload
        val widgetState = HotWidgetProvider.getState()
        // the widget shows at most eight entries
        val resultState = if ((payload?.size ?: 0) > 8) payload?.subList(0, 8) else payload
        // Status becomes 3 when at least one entry remains and 2 when the payload is null or
        // empty; for example, twelve loaded entries are cut to eight and give 3.
        widgetState.status = if (!resultState.isNullOrEmpty()) 3 else 2
        widgetState.items = resultState
        widgetState.firstTitle = resultState?.getOrNull(0)?.url ?: ""
        // All state fields are set before switching to Main, so update and refreshList read the
        // new items.
        withContext(Dispatchers.Main) {
            HotWidgetManager.update()
            HotWidgetManager.refreshList()
        }
        return true
    }

    override fun getDelayMillis(index: Int): Long {
        return WidgetHolder.instance.concurrentMills
    }
}
