/*
 * Supplies gallery preview rows to a RecyclerView. Each holder sends a debounced click to the
 * adapter's listener along with the item at its current position. Binding loads the item's title
 * value into the image with Glide and shows or hides a badge based on the item's path.
 */
package app.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.R
import app.gallery.databinding.DrarerioItemGalleryPreviewBinding
import app.gallery.model.MediaItem
import app.gallery.state.PreviewZoomState
import app.login.navigation.setDebouncedClickAction
import app.photo.zoom.ZoomAttacher
import app.ui.base.mvvm.BindingListAdapter
import app.ui.base.mvvm.BindingListAdapter.BindingViewHolder
import com.bumptech.glide.Glide

class GalleryPreviewAdapter : BindingListAdapter<MediaItem>() {
  override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
    val itemView = inflater.inflate(R.layout.drarerio_item_gallery_preview, group, false)
    return PreviewViewHolder(itemView)
  }

  inner class PreviewViewHolder(view: View) : BindingViewHolder(view) {
    init {
      setDebouncedClickAction(view) { clickedView ->
        onItemClickListener?.let { listener ->
          val position = layoutPosition
          // The item is looked up from adapter.items by layoutPosition at click time, so it
          // follows the row's current place in the list.
          listener.onItemClick(clickedView, position, adapter.items[position] as MediaItem)
        }
      }
    }

    override fun bindData(data: Any) {
      data as MediaItem
      val itemBinding = binding as DrarerioItemGalleryPreviewBinding

      // The zoom attacher is set up only once, on the first bound item
      if (!PreviewZoomState.attached) {
        ZoomAttacher(itemBinding.ivImage).update()
        PreviewZoomState.attached = true
      }

      // The image source passed to Glide is the item's title field, not its path.
      Glide.with(itemBinding.ivImage).load(data.title).o0Oo0oO0(0.33f).oO0OOoOo().into(itemBinding.ivImage)
      // The badge is shown only when the path equals the decoded string. Setting GONE otherwise
      // keeps a recycled holder from showing a previous item's badge.
      if (data.path == oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 2)) {
        itemBinding.ivBadge.visibility = View.VISIBLE
      } else {
        itemBinding.ivBadge.visibility = View.GONE
      }
    }
  }
}
