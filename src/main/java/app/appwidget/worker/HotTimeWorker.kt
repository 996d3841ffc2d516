/*
 * Refreshes the app widgets on the IO dispatcher and reports success each time it runs.
 * getElapsedMillis computes the delay until the next whole minute, so runs line up with minute
 * changes.
 */
package app.appwidget.worker

import ads.display.ConfigKey
import app.ads.logging.log
import app.appwidget.AppWidgetHelper
import app.crypto.base64.StringDecoder
import app.ops.noop.BaseProxyTask
import app.util.bytes2.StringHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.text.Strings
import java.util.Calendar
import kotlin.math.max
import kotlin.math.min

class HotTimeWorker : BaseProxyTask() {

    override suspend fun doWork(): Boolean {
        log(
            ConfigKey.instance,
            Strings.decode(byteArrayOf(), 232),
            StringDecoder.decryptBase64(byteArrayOf(), 101)
        )
        // The update runs on the IO dispatcher rather than the worker's calling context.
        withContext(Dispatchers.IO) {
            AppWidgetHelper.update()
        }
        return true
    }

    override fun getElapsedMillis(value: Int): Long {
        // Clamping keeps seconds between 0 and 59, so the delay below ranges from 1 to 60 seconds.
        val seconds = max(0, min(59, Calendar.getInstance().get(Calendar.SECOND)))
        val value = (60 - seconds)
        val builder = StringBuilder()
        StringHelper.appendDecoded(byteArrayOf(), 252, builder, seconds)
        log(
            ConfigKey.instance,
            Strings.decode(byteArrayOf(), 155),
            builder.append(Strings.decode(byteArrayOf(), 92)).append(value).toString()
        )
        // For example, at second 45 the delay is 15 × 1000 = 15000 ms, and at second 0 it is a
        // full 60000 ms.
        return (value * 1000L)
    }
}
