/*
 * Binds ItemRecord entries into gallery rows: the adapter inflates the gallery layout, each holder
 * reports debounced clicks with its position and record to the adapter's listener, and bind loads
 * the record's description as a center-cropped image and toggles a second image from the url.
 */
package app.cleanup.ui.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.ui.base.mvvm.ViewBindingAdapter
import com.cleanup.common.ext.setOnDebouncedClick
import com.cleanup.ui.R
import app.databinding.layout.CoordinatorBaseBinding
import app.model2.ItemRecord
import app.util.bytes2.StringHelper

internal class GalleryItemDelegate : ViewBindingAdapter<ItemRecord>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.drarerio_item_gallery, parent, false)
        return GalleryViewHolder(view)
    }

    internal inner class GalleryViewHolder(view: View) : BindingViewHolder<ItemRecord>(view) {
        init {
            // The listener is fetched at click time; with none set the click is ignored.
            setOnDebouncedClick(view) { v ->
                val listener = onItemClickListener
                if (listener != null) {
                    val position = layoutPosition
                    listener.onItemClick(v, position, adapter.items[position] as ItemRecord)
                }
            }
        }

        override fun bind(data: ItemRecord) {
            val binding = this.binding as CoordinatorBaseBinding

            Glide.with(
                binding.firstImage
            )
                .asBitmap()
                .load(data.description)
                .thumbnail(0.33f)
                .centerCrop()
                .into(binding.firstImage)

            // The second image is shown only when url equals what StringHelper.decode returns for
            // these arguments; both branches set visibility so a recycled holder keeps no old
            // state.
            if (data.url == StringHelper.decode(byteArrayOf(), 66)) {
                binding.secondImage.visibility = View.VISIBLE
            } else {
                binding.secondImage.visibility = View.GONE
            }
        }
    }
}
