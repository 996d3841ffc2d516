package app.ad.view.event

import app.data.Consumer2
import app.ui.host.HostListener
import app.ui.host.ViewHost
import app.ui.host.model.entry.RequestConfig
import app.ui.host.model.Slot

/**
 * Contract implemented by [CalendarAdapter] and by the delegate it forwards to.
 */
interface AdParam {

    fun loadAd(
        config: RequestConfig,
        host: ViewHost,
        callback: Consumer2<Slot<RequestConfig>>,
    ): HostListener?

    fun requestAd(
        adUnitId: String,
        callback: Consumer2<Slot<RequestConfig>>,
    ): Boolean

    fun getAdCount(adUnitId: String): Int
}
