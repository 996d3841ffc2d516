/*
 * A session that asks for an entry for one RequestConfig and TypedEntry pair: open starts a
 * 60-second timer and queues the session on the EventDispatcher. The config's flags serve as
 * priority and its retries as capacity. Launcher events arrive through setState: ordinal 4 binds a
 * cached entry if needed, logs the result and closes, and ordinals 8 to 11 close and then fall
 * through to forward the launcher's result to the callback.
 */
package ads.cache.pool

import app.data.Consumer2
import app.ads.logging.LogHelper
import app.ad.view.event.AdDefaults
import app.ui.host.model.Slot
import app.ui.host.model.entry.RequestConfig
import app.ui.host.model.entry.TypedEntry
import app.ad.loader.EventDispatcher
import app.net.session.BaseSession
import app.ad.core.cache.state.ActivityLauncher
import app.util.bytes2.StringHelper
import app.crypto.base64.StringDecoder

class RequestTask(
    private val holder: RequestConfig,
    private val connection: TypedEntry,
    private val callback: Consumer2<Slot<RequestConfig>?>?
) : BaseSession(holder, connection) {
    /**
     * Log tag: decoded text followed by the connection name and a closing ']'.
     */
    private val label = StringHelper.appendBracketed(StringBuilder(StringDecoder.decode(byteArrayOf(), 172)), connection.name, ']')

    override fun getPriority(): Int {
        return holder.flags
    }

    override fun getHolder(): TypedEntry {
        return connection
    }

    override fun getConnection(): RequestConfig {
        return holder
    }

    override fun open() {
        // 60000 ms is 60 seconds, and the timer starts before the session is queued.
        startTimer(60000L)
        EventDispatcher.instance.enqueue(this)
    }

    override fun getCapacity(): Int {
        return holder.retries
    }

    override fun close() {
        super.close()
    }

    override fun setState(launcher: ActivityLauncher, state: String) {
        when (launcher.ordinal) {
            // Ordinal 4: bind a cached entry if none is bound yet, report the outcome and close.
            4 -> {
                val message: String
                // fill becomes false only when nothing is bound and the cache returns no entry; an
                // existing binding counts as filled.
                var fill = true
                val binding = binding
                if (binding == null) {
                    val view = AdCache.instance.acquireEntry(connection)
                    if (view == null) {
                        // Only a cache miss gives a non-empty message, and that message goes to
                        // both the log and the Slot.
                        message = StringHelper.appendBracketed(StringBuilder(StringDecoder.decode(byteArrayOf(), 106)), connection.name, ']')
                        fill = false
                    } else {
                        bind(view)
                        message = ""
                    }
                } else {
                    message = ""
                }
                val defaults = AdDefaults.instance
                val details = StringBuilder(StringDecoder.decode(byteArrayOf(), 87)).append(fill)
                LogHelper.log(defaults, label, StringHelper.decodeWithSuffix(byteArrayOf(), 231, details, message), null)
                // The result comes from ActivityLauncher.pending, not from the launcher passed in;
                // if it is null, no callback is made.
                val entry = ActivityLauncher.pending.result()
                if (entry != null && callback != null) {
                    callback.accept(Slot(holder, entry, message))
                }
                // The early return skips the generic forwarding below, so this event notifies the
                // callback at most once.
                super.close()
                return
            }
            // These ordinals close the session but do not return, so their result still reaches
            // the callback.
            8, 9, 10, 11 -> super.close()
        }
        val result = launcher.result()
        if (result == null) return
        if (callback != null) {
            callback.accept(Slot(holder, result, state))
        }
    }

}
