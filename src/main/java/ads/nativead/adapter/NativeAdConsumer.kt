/*
 * Receives ad load events for a NativeAdAdapter, casting each one to AdEvent and forwarding its ad
 * to the adapter's callback.
 */
package ads.nativead.adapter

import app.data.Consumer2
import app.ads.core.sdk.loader.event.AdEvent
import app.ui.host.model.entry.RequestConfig

class NativeAdConsumer<T>(
    val adapter: NativeAdAdapter
) : Consumer2<T> {

    override fun accept(data: T) {
        val event = data as AdEvent
        val state = (event.source as RequestConfig).state
        adapter.callback.accept(event.ad)
    }
}
