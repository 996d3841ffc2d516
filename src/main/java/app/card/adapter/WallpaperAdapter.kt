/*
 * Binds Record items into card views for a multitype list: each holder inflates the card layout,
 * and each bind fills the texts, sizes the image, loads it with Glide and routes debounced card
 * clicks to the listener.
 */
package app.card.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import app.face.config.LayoutIds
import app.camera.source.model.Record
import app.login.navigation.setDebouncedClickAction
import com.bumptech.glide.Glide

class WallpaperAdapter(val listener: OnItemClickListener) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.wallpaper_item_show_image, parent, false)
        return CardViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts require that this binder only ever gets Record items and its own
        // CardViewHolder, or they throw ClassCastException.
        val card = holder as CardViewHolder
        val record = item as Record

        card.cardView.setDebouncedClickAction {
            // The position is read when the click happens, so it follows any later moves of the
            // item.
            listener.onItemClick(card.cardView, card.bindingAdapterPosition, record.scope)
        }
        card.imageText.text = record.scope
        card.userCount.text = record.email
        card.zanCount.text = record.label
        // Reset on every bind because a recycled holder may still have it hidden from an earlier
        // load.
        card.loadingText.visibility = View.VISIBLE

        val lp = card.image.layoutParams
        // The count and size fields set the image's width and height, and the Glide override
        // reuses them, so a 300 by 400 record lays out and decodes at 300 by 400.
        lp.width = record.count
        lp.height = record.size
        card.image.layoutParams = lp

        // Prefer the token source and fall back to the title source when it is empty.
        val imageUrl = record.token.takeIf { it.isNotEmpty() } ?: record.title
        Glide.with(card.image)
            .load(imageUrl)
            .override(record.count, record.size)
            .centerCrop()
            .listener(GlideImageListener(card))
            .into(card.image)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, url: String)
    }
}
