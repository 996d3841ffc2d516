/*
 * Holds the shared behaviour of a session that links a request configuration and an entry to a
 * timer and a native ad view. Sent events go to reportEvent, inherited from TrackingCallback,
 * which is built with the entry's name. Binding a non-null view stops the timer and writes the
 * view's agent type and index into the connection. If the timer runs out first, the session
 * reports FAILED, and closing cancels the timer and notifies any bound view.
 */
package app.net.session

import app.ad.nativeview.AdEvent
import app.ad.nativeview.NativeAdView
import app.ad.view.event.AdDefaults
import app.ads.logging.LogHelper
import app.async.timed.TrackingCallback
import app.config.TypeParser
import app.ui.host.model.entry.RequestConfig
import app.ui.host.model.entry.TypedEntry

abstract class BaseSession(open val connection: RequestConfig, open val sessionHolder: TypedEntry) : TrackingCallback(sessionHolder.name), Session {

    companion object {
        init {
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 79)
        }
    }

    /**
     * Set by bind, which may also set it back to null; close uses it to notify the view.
     */
    var nativeAdView: NativeAdView? = null

    override val holder: TypedEntry
        get() = sessionHolder

    override fun send(event: AdEvent, msg: String) {
        this.reportEvent(event, msg)
    }

    override fun bind(adView: NativeAdView?) {
        LogHelper.log(AdDefaults.instance,
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 90),
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 65) + adView?.sourceType)
        this.nativeAdView = adView
        if (adView != null) {
            // Stops the timer once a view has arrived, so onTimeout should not also report a
            // failure for this session.
            this.cancelTimer()
            val param = adView.adData
            if (param != null) {
                val type = TypeParser.parseType(param.agent)
                this.connection.state = type
                this.connection.index = param.index
                val extras = connection.extras
                if (extras != null) {
                    // Each connection extra is copied onto the ad's data; a null extras map or
                    // missing ad data means nothing is copied.
                    for ((key, value) in extras) {
                        param.putExtra(key, value)
                    }
                }
            }
        }
    }

    override fun onTimeout() {
        super.onTimeout()
        val msg = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 239)
        LogHelper.log(AdDefaults.instance, this.logTag,
            OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.ooO0O0Oo(byteArrayOf(), 101,
                StringBuilder().append(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 17))
                    .append(this.elapsedTime)))
        this.reportEvent(AdEvent.FAILED, msg)
    }

    open fun close() {
        this.cancelTimer()
        nativeAdView?.closed()
    }
}
