/*
 * Binds each list item by passing its flow and strategy, wrapped in a CameraAdWaterfallHolder, to
 * StringDecoder.loadAd, along with a new empty frame container, the adapter's title, its lifecycle
 * owner and the shared AdStatusCallback. onCreateViewHolder builds that container in code, and
 * onBindViewHolder fills it.
 */
package app.card.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ad.camera.style.CameraAdWaterfallHolder
import app.list.BaseViewAdapter
import app.media.storage.StringDecoder
import androidx.lifecycle.LifecycleOwner

class CardAdapter(
    val listener: LifecycleOwner,
    var title: String,
) : BaseViewAdapter<Any>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val container = FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Each container gets its own id, and isSaveEnabled = false stops it from saving or
            // restoring its own view state.
            id = View.generateViewId()
            isSaveEnabled = false
        }
        return EmptyViewHolder(container)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val emptyHolder = holder as EmptyViewHolder
        // Both casts throw ClassCastException if a holder is not an EmptyViewHolder or an item is
        // not a ConfigSource.
        val adCfg = data as ConfigSource
        StringDecoder.loadAd(
            title = title,
            adContainer = emptyHolder.itemView as ViewGroup,
            listener = listener,
            config = CameraAdWaterfallHolder(flow = adCfg.flow, strategy = adCfg.strategy),
            callback = AdStatusCallback.instance
        )
    }
}
