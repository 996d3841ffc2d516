package app.news.widget

import app.crypto.base64.StringDecoder
import java.util.concurrent.TimeUnit

class WidgetHolder {

    /** The delay between the hot list's loads (10 minutes, as the hot-search widget's worker waits). */
    val concurrentMills: Long = TimeUnit.MINUTES.toMillis(10)

    companion object {
        /** The holder, under the name the hot-news worker reads it. */
        val instance: WidgetHolder get() = lazyInstance.value

        @JvmField
        val lazyInstance = lazy { WidgetHolder() }

        init {
            StringDecoder.decode(byteArrayOf(), 229)
        }
    }
}
