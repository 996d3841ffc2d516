/*
 * Binds ReferenceTriple rows into full-width FrameLayouts, each wrapped in a host. The first bind
 * of an item loads a banner ad into that host and stores the returned object as the item's marker.
 * Later binds call onSwap on it with the current host, so the item moves to the new holder without
 * a fresh load.
 */
package app.news.ad.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.list.delegate.AdPoolManager
import app.ui.host.impl.HostFactory
import app.ui.host.impl.ViewGroupHost
import app.ad.view.event.CalendarAdapter as BannerAdLoader
import app.ui.host.model.Slot
import app.ui.host.model.entry.RequestConfig
import app.data.Consumer2
import app.module.news.feed.R
import app.widget.pin.model.ReferenceTriple
import androidx.lifecycle.LifecycleOwner as NewsRequest
import app.crypto.base64.StringDecoder

class NewsContainerAdapter(
    val newsRequest: NewsRequest,
    val consumer: Consumer2<Slot<RequestConfig>>
) : AdPoolManager() {
    // 创建ViewHolder
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val frameLayout = FrameLayout(parent.context).apply {
            // Every row frame gets the same id, matches the parent's width and wraps its content
            // height.
            id = R.id.news_container_layout
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }
        return ContainerViewHolder(frameLayout)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: ReferenceTriple) {
        val holder = holder as ContainerViewHolder
        val data = data as ReferenceTriple
        val marker = data.marker
        // A null marker means no ad has been requested for this item yet.
        if (marker == null) {
            // The config takes the item's name, the lifecycle owner and first; owner is then set
            // to second.
            val config = RequestConfig(data.name, newsRequest, data.first)
            config.owner = data.second
            val listener =
                BannerAdLoader.getInstance().loadAd(config, holder.host, consumer)
            data.marker = listener
        } else {
            // The existing marker receives the new holder's host plus the item's current first and
            // second values.
            marker.onSwap(holder.host, data.first, data.second)
        }
    }

    // ViewHolder类
    class ContainerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val host: ViewGroupHost

        val layout: FrameLayout = view as FrameLayout
        init {
            // One host per holder, created from its frame when the holder is built.
            host = HostFactory.wrap(layout)
        }
    }

    companion object {
        init {
            // Runs once when the companion object is initialized; the decoded result is discarded.
            StringDecoder.decode(byteArrayOf(), 1)
        }
    }
}
