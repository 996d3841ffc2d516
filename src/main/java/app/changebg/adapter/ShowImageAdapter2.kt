/*
 * Binds media entries into cards inside an ad-pool based adapter. Each bind sizes the image view
 * to the entry's width and height, fills in the text fields and loads the chosen picture at that
 * size. Taps are sent through a debounced click action.
 */
package app.changebg.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ads.view2.LayoutIds
import app.media.parcel.MediaDetails
import app.image.ImageLoader
import app.lifecycle.resolver.AdPoolManager
import app.startup.gate.setOnDebouncedClick

class ShowImageAdapter2(val listener: OnItemClickListener) : AdPoolManager() {

    override fun bindViewHolder(viewDataBinding: RecyclerView.ViewHolder, item: Any) {
        // Both casts throw ClassCastException if this adapter gets a holder or item of another
        // type.
        val holder = viewDataBinding as ShowImageViewHolder
        val info = item as MediaDetails

        // A new action is set on every bind, so it always holds the holder and details currently
        // shown in that card.
        holder.cardView.setOnDebouncedClick(ModelClickAction(this, holder, info))

        holder.imageText.text = info.path
        holder.userCount.text = info.category
        holder.zan.text = info.source
        // The loading label is shown before each load starts, so a reused card does not keep the
        // state of its earlier image.
        holder.loading.visibility = View.VISIBLE
        // The view gets the entry's size before loading, so the card has its final size even while
        // the image is still empty.
        val params = holder.image.layoutParams
        params.width = info.width
        params.height = info.height
        holder.image.layoutParams = params
        // Falls back to the second address when the first one is empty
        val itemImgUrl = if (info.title.isNotEmpty()) {
            info.title
        } else {
            info.author
        }

        // override decodes the image at the same width and height that the view was given.
        ImageLoader.with(holder.image)
            .load(itemImgUrl)
            .override(
                info.width, info.height
            )
            .listener(ImageLoadListener(holder))
            .into(holder.image)
    }

    override fun createViewHolder(from: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = from.inflate(
            LayoutIds.wallpaper_item_show_image,
            parent, false
        )

        return ShowImageViewHolder(view)
    }

    /**
     * Besides the view and position, the callback can receive the image address.
     */
    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int, imgUrl: String?)
    }
}
