/*
 * Binds ImageSize items to ad slots. Each row is an empty container into which AdLoader loads the
 * ad for adId, rendered with CameraAdStyle2Holder and tied to lifecycleHost. The item's width and
 * height are not read while binding.
 */
package app.card.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ad.camera.style.CameraAdStyle2Holder
import ad.status.AdLoader
import com.drakeet.multitype.ItemViewBinder

class ImageItemAdapter(
    val lifecycleHost: LifecycleOwner,
    var adId : String
) : ItemViewBinder<ImageSize, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val container = EmptyViewHolder.createContainer(parent)
        val emptyViewHolder = EmptyViewHolder(container)
        return emptyViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ImageSize) {
        // The cast holds because onCreateViewHolder always returns EmptyViewHolder, and the ad is
        // placed in the row's root view.
        val vh = holder as EmptyViewHolder
        AdLoader.loadAd(adId,vh.itemView as ViewGroup,lifecycleHost,CameraAdStyle2Holder(), AdStatusLambda.instance)
    }
}
