/*
 * Redraws the hot widget on the main thread and times each next run to land at the start of the
 * next wall-clock minute. The delay is worked out from the current second.
 */
package app.news.hot.worker

import app.text.codec.EncodedStringResolver
import app.util.ByteDecoderUtil
import app.crypto.base64.StringDecoder
import app.api.core.toggle.AbstractToggle
import app.log2.Logger
import app.news.widget.hot.HotWidgetManager
import app.ui.pages.PageTag
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotTimeWorker : AbstractToggle() {
    companion object {
        init {
            // decoded value is not used
            EncodedStringResolver.resolve(byteArrayOf(), 24)
        }
    }

    override suspend fun doWork(): Boolean {
        Logger.info(PageTag.HOT, StringDecoder.decode(byteArrayOf(), 80), StringDecoder.decode(byteArrayOf(), 71))
        withContext(Dispatchers.Main) {
            HotWidgetManager.update()
        }
        return true
    }

    override fun getDelayMillis(index: Int): Long {
        val second = Calendar.getInstance().get(Calendar.SECOND)
        // Clamps the second to the range 0 to 59, so the delay always stays between 1 and 60
        // seconds.
        val safeSec = if (second < 0) 0 else if (second > 59) 59 else second
        val concurrent = 60 - safeSec
        val logTag = EncodedStringResolver.resolve(byteArrayOf(), 98)
        val message = StringBuilder()
        ByteDecoderUtil.appendDecoded(byteArrayOf(), 85, message, safeSec)
        Logger.info(PageTag.HOT, logTag, message.append(EncodedStringResolver.resolve(byteArrayOf(), 219)).append(concurrent).toString())
        // At second 45 the delay is 15 × 1000 = 15000 ms; at second 0 it is a full 60000 ms.
        return concurrent * 1_000L
    }
}
