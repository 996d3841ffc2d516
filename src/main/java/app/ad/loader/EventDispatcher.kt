package app.ad.loader

import app.ad.nativeview.ActivityLauncher
import app.ad.view.event.LogTag
import app.ad.view.event.PageCache
import app.ads.logging.LogHelper
import app.crypto.base64.StringDecoder
import app.net.session.Session
import app.queue.ItemQueue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class EventDispatcher {

    // Per-placement loaders, keyed by placement name.
    val entriesByName = ConcurrentHashMap<String, AdPlacementLoader>()

    // Items waiting to be routed to their placement's loader. The drain loop pulls them
    // one at a time and either hands them to their loader or marks them UNMATCHED.
    val pendingQueue = ItemQueue<Session>()
    var processing = AtomicBoolean(false)

    fun enqueue(value: Session) {
        value.updateState(ActivityLauncher.DEFAULT)
        pendingQueue.items.add(value)
        drainQueue()
    }

    @Synchronized
    fun drainQueue() {
        if (processing.get()) return
        processing.set(true)

        var value: Session? = null
        while (true) {
            value = pendingQueue.items.poll()
            if (value == null) break

            // Filter gate: any matching filter drops the holder as UNMATCHED.
            if (!passesFilters(value)) {
                value.updateState(ActivityLauncher.UNMATCHED)
                continue
            }

            val entry = entryFor(value) ?: continue

            // Hand the holder to its placement's pending queue and start the loader.
            entry.pending.items.add(value)
            entry.load(false)
        }

        processing.set(false)
    }

    // Returns false as soon as one filter matches the item's holder.
    fun passesFilters(value: Session): Boolean {
        val filters = PageCache.instance.filters
        for (filter in filters) {
            val shouldRemove = filter.apply(value.holder)
            if (shouldRemove) {
                LogHelper.log(
                    LogTag.TAG,
                    StringDecoder.decrypt("@@9Rð;ùÉë[C0h"),
                    StringDecoder.decrypt("LX;3Ç\$ûÀßµ®®Î¹üÆÂ;Óì>j¨\b]") + value?.holder?.toString() + "]"
                )
                return false
            }
        }
        return true
    }

    fun entryFor(value: Session): AdPlacementLoader? {
        val name = value.holder.label
        if (name.isEmpty()) return null
        return synchronized(this) {
            entriesByName.getOrPut(name) { AdPlacementLoader(name) }
        }
    }

    companion object {
        val instance by lazy { EventDispatcher() }
    }
}
