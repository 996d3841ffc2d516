/*
 * Binds ad slot items in a RecyclerView list to native ads. Each row's layout wraps a FrameLayout
 * in a host. On the first bind of a slot, the ad is loaded through the shared AdLoader, and the
 * returned style is cached on the slot config. Later binds only dispatch that cached style into
 * the new host. Load statuses flow back through AdapterStatusConsumer to statusConsumer.
 */
package app.ad.nativead.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import app.crypto.base64.StringDecoder
import app.news.ad.template.ImageTextAdView as TwinItem
import androidx.lifecycle.LifecycleOwner

import ad.loader.core.AdLoader
import app.ads.config.AdSlotConfig
import app.core.values.ValueConsumer
import com.drakeet.multitype.ItemViewBinder
import app.ad.slot.AdRequest
import app.ui.host.impl.HostFactory
import app.ui.host.impl.ViewGroupHost
import app.ad.nativead.R

/**
 * 原生广告Adapter
 */
class NativeAdAdapter(
    val adLoader: LifecycleOwner, // 广告加载生命周期宿主
    val statusConsumer: ValueConsumer<AdStatus> // 广告状态消费者
) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    companion object {
        init {
            // Decoded once when the class loads; the result is not used
            StringDecoder.decode(byteArrayOf(), 109)
        }
    }

    /**
     * 原生广告容器ViewHolder
     */
    class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val host: ViewGroupHost
        val adLayout: FrameLayout =
            view.findViewById(R.id.item_ad_layout)

        init {
            // The host wraps the ad container, so ads are rendered into that FrameLayout rather
            // than into the row view itself.
            host = HostFactory.wrap(adLayout)
        }
    }

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(
            R.layout.ad_item_native_ad,
            parent,
            false
        )
        return AdViewHolder(view)
    }

    /**
     * 绑定数据
     *
     * @param holder Item的ViewHolder
     * @param data   数据
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val viewHolder = holder as AdViewHolder
        val adSlotConfig = data as AdSlotConfig
        // A null style means this slot has never been loaded, so a recycled row bound to an
        // already loaded config skips a second request.
        if (adSlotConfig.style == null) {
            adSlotConfig.style = AdLoader.getInstance().performLoad(
                AdRequest(adSlotConfig.slotId, adLoader, adSlotConfig.item ?: TwinItem()),
                viewHolder.host,
                AdapterStatusConsumer<Any>(this)
            )
        } else {
            // Reuses the cached style with the current row's host, so a row scrolled back into
            // view shows its ad without reloading.
            adSlotConfig.style?.dispatch(viewHolder.host, adSlotConfig.item ?: TwinItem())
        }
    }
}
