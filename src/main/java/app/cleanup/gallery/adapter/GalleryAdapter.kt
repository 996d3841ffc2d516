/*
 * Shows MediaItem entries in a RecyclerView. Each row is inflated from one layout and wrapped in a
 * GalleryViewHolder, whose bindData loads a Glide thumbnail and sets the badge. A click on a row
 * passes its view, position and item to the adapter's onItemClickListener.
 */
package app.cleanup.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.common.ext.setDebouncedClickAction
import app.gallery.ui.LayoutRes
import app.cleanup.gallery.databinding.WelcomeDialogBinding
import app.gallery.model.MediaItem
import app.ui.base.mvvm.BindingListAdapter
import app.media.glide.GlideApp
import strings.codec.ByteStringDecoder

class GalleryAdapter : BindingListAdapter<MediaItem>() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = layoutInflater
            .inflate(LayoutRes.drarerio_item_gallery, parent, false)
        return GalleryViewHolder(view)
    }

    inner class GalleryViewHolder constructor(
        itemView: View
    ) : BindingListAdapter.BindingViewHolder(itemView) {

        init {
            // Forwards clicks on the whole item to the adapter's item click listener
            itemView.setDebouncedClickAction { v: View ->
                this@GalleryAdapter.onItemClickListener?.onItemClick(
                    v,
                    layoutPosition,
                    adapter.items[layoutPosition] as MediaItem
                )
            }
        }

        override fun bindData(data: Any) {
            val item = data as MediaItem
            // thumbnail(0.33f) first shows a copy at a third of full size while the full bitmap
            // loads; centerCrop fills the view and trims what overflows.
            GlideApp.with((binding as WelcomeDialogBinding).thumbnail)
                .asBitmap()
                .load(item.title)
                .thumbnail(0.33f)
                .centerCrop()
                .into((binding as WelcomeDialogBinding).thumbnail)

            // Both branches set visibility so a reused holder never keeps the previous row's badge
            // state.
            if (item.path == ByteStringDecoder.decode(byteArrayOf(), 64)) {
                (binding as WelcomeDialogBinding).badge.visibility = View.VISIBLE
            } else {
                (binding as WelcomeDialogBinding).badge.visibility = View.GONE
            }
        }
    }
}
