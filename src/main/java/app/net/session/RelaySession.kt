/*
 * Implements a session that queues itself on the shared EventDispatcher and forwards outcomes to a
 * ResultCallback. open starts the timeout, reports START, adds the session to the pending queue
 * and drains that queue. setState turns LOAD and SHOW into LOAD or FAILED, depending on whether a
 * view is bound or can be taken from AdCache; any other event passes through unchanged. close
 * removes the session from the dispatcher's lists and removes the bound ad's data from AdStore.
 */
package app.net.session

import ad.manager.loader.AdManager
import ad.manager.loader.AdStore
import ads.cache.pool.AdCache
import app.ad.loader.EventDispatcher
import app.ad.nativeview.AdEvent
import app.ad.nativeview.NativeAdView
import app.ad.view.event.AdDefaults
import app.ads.logging.LogHelper
import app.ui.host.model.entry.RequestConfig
import app.ui.host.model.entry.TypedEntry
import app.util.callback.ResultCallback

class RelaySession(
    override val connection: RequestConfig,
    override val sessionHolder: TypedEntry,
    private val listener: ResultCallback<AdEvent, String>
) : BaseSession(connection, sessionHolder) {

    /**
     * Log tag for setState, built from a prefix and the entry name, closed with ']'.
     */
    private val label: String = OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.ooO0O0OO(
        StringBuilder().append(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 210)),
        sessionHolder.name, ']')

    override val priority: Int
        get() = connection.flags

    override fun open() {
        this.startTimer(connection.timeoutMillis)
        val dispatcher = EventDispatcher.instance
        send(AdEvent.START)
        // The session is added before drainQueue runs, so the drain sees it; close later removes
        // it again.
        dispatcher.pendingQueue.sessions.add(this)
        dispatcher.drainQueue()
    }

    override val capacity: Int
        get() = connection.retries

    override fun setState(event: AdEvent, msg: String) {
        LogHelper.log(AdDefaults.instance, label,
            OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.oOO0oO0O(byteArrayOf(), 66,
                StringBuilder().append(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 26))
                    .append(event), msg))

        if (event == AdEvent.LOAD ||  event == AdEvent.SHOW){
            var flag = false;
            var detail = ""
            if (nativeAdView == null) {
                // With no view bound yet, a view for this entry is taken from the cache.
                val cached = AdCache.instance.acquireEntry(sessionHolder)
                if (cached == null) {
                    // For SHOW with an empty cache, detail stays empty, so FAILED is reported with
                    // an empty message.
                    if (event != AdEvent.SHOW) {
                        detail = OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.o0o0o00O(byteArrayOf(), 31,
                            StringBuilder().append(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 16))
                                .append(sessionHolder.name))
                    }
                } else {
                    // super.bind skips this class's bind override, so the lock status is set by
                    // hand on the next line.
                    super.bind(cached)
                    cached.adData!!.setLockStatus(1)
                    flag = true
                }
            } else {
                flag = true
            }

            LogHelper.log(AdDefaults.instance, label,
                OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.o00OO0oo(byteArrayOf(), 17,
                    StringBuilder().append(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 1))
                        .append(flag), detail))
            // Example: LOAD with a view already bound gives LOAD with an empty detail; LOAD with
            // no view and an empty cache gives FAILED with a detail naming the entry.
            if (flag) {
                listener.onResult(AdEvent.LOAD, detail)
            } else {
                listener.onResult(AdEvent.FAILED, detail)
            }
        } else {
            listener.onResult(event, msg)
        }
    }

    override fun close() {
        super.close()
        this.cancelTimer()

        val dispatcher = EventDispatcher.instance
        dispatcher.pendingQueue.sessions.remove(this)

        // The session may also be in a group's processing list; a null from entryFor leaves
        // nothing to clean.
        val group = dispatcher.entryFor(this)
        if (group != null) {
            group.processing.sessions.remove(this)
        }

        // A removal from AdStore happens only when a bound view has ad data.
        nativeAdView?.let { session ->
            AdManager.getShared()
            val data = session.adData
            if (data != null) {
                AdStore.getInstance().remove(data)
            }
        }
    }

    /**
     * Each view bound through this override gets lock status 1; a null view, or a view without ad
     * data, is skipped.
     */
    override fun bind(adView: NativeAdView?) {
        super.bind(adView)
        adView?.adData?.setLockStatus(1)
    }
}
