/*
 * Shows media items in a RecyclerView as preview tiles. The adapter inflates one row layout per
 * holder. Each holder loads the item's image from its path and sets the accept icon from the
 * item's status. It also passes debounced clicks to the adapter's optional listener, together with
 * the item at the clicked position.
 */
package app.cleanup.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.base.mvvm.BindingListAdapter
import app.cleanup.common.ext.clickWithDebounce
import app.cleanup.gallery.R
import app.cleanup.gallery.databinding.DrarerioItemGalleryPreviewBinding
import app.gallery.model.MediaItem
import app.image.loader.ImageLoader

class GalleryPreviewAdapter2 : BindingListAdapter<MediaItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.drarerio_item_gallery_preview, parent, false)
        return PreviewHolder(itemView)
    }

    inner class PreviewHolder(itemView: View) : BindingViewHolder(itemView) {
         init {
            itemView.clickWithDebounce {
                // The item is looked up by layoutPosition when the click happens rather than
                // captured at bind time, so it matches the row's current position; when no
                // listener is set the click does nothing.
                onItemClickListener?.onItemClick(it, layoutPosition, this@GalleryPreviewAdapter2.adapter.items[layoutPosition] as MediaItem)
            }
        }

        override fun bindData(item: MediaItem) {
            // The same ivPreview view is passed to both with and into, and the request is scaled
            // by 0.33 and center-cropped.
            ImageLoader.with((binding as DrarerioItemGalleryPreviewBinding).ivPreview)
                .load(item.path)
                .sizeMultiplier(0.33f)
                .centerCrop()
                .into((binding as DrarerioItemGalleryPreviewBinding).ivPreview)
            // Shows the accept icon only for items in the matching state
            if (item.status == oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 68)) {
                oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0000ooO(byteArrayOf(), 89, (binding as DrarerioItemGalleryPreviewBinding).ivAcceptIcon, 0)
            } else {
                oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0000ooO(byteArrayOf(), 25, (binding as DrarerioItemGalleryPreviewBinding).ivAcceptIcon, 8)
            }
        }
    }

}
