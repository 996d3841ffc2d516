/*
 * Binds native ad rows for a RecyclerView pool. On an AdKey's first bind, the ad is loaded through
 * BannerAdLoader into the holder's wrapped container, and the returned HostListener is cached on
 * the item. On later binds, onOpen is called on that cached listener with the new holder's view.
 * Load events come back through a NativeAdConsumer, which passes each event's ad to the callback
 * given to this adapter.
 */
package ads.nativead.adapter

import app.data.Consumer2
import app.ad.view.event.BannerAdLoader
import app.ads.core.sdk.loader.event.model.AdInitListener
import app.ui.host.impl.HostFactory
import app.ads.nativead.R
import ads.nativead.model.AdKey
import app.crypto.base64.StringDecoder
import app.lifecycle.resolver.AdPoolManager
import common.request.NewsRequest
import ui.banner.IconTextViewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

class NativeAdAdapter(
    val adLoader: NewsRequest,
    val callback: Consumer2<AdInitListener>
) : AdPoolManager() {

    companion object {
        init {
            StringDecoder.decryptBase64(byteArrayOf(), 122)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // An unchecked cast: a holder that is not a NativeAdViewHolder throws ClassCastException.
        val holder = holder as NativeAdViewHolder
        // An item that is not an AdKey throws ClassCastException here.
        val item = item as AdKey

        var listener = item.listener
        if (listener == null) {
            // The ad is loaded once; later binds reuse the listener stored on the item.
            listener = BannerAdLoader.instance.load(
                id = item.id,
                view = holder.adView,
                adLoader = adLoader,
                extrasData = item.extras ?: IconTextViewHolder(),
                callback = NativeAdConsumer(this)
            )
            item.listener = listener
        } else {
            // A recycled row gets the ad that is already loaded, attached to this holder's view,
            // without a new load request.
            listener.onOpen(holder.adView, item.extras ?: IconTextViewHolder())
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.ad_item_native_ad, parent, false)
        return NativeAdViewHolder(itemView)
    }

    class NativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adContainer: FrameLayout = view.findViewById(R.id.item_ad_layout)
        /**
         * This wrapped container is the view passed both to the loader and to onOpen.
         */
        val adView = HostFactory.wrap(adContainer)
    }
}
