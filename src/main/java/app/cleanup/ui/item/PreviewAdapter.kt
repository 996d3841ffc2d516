/*
 * Shows history entries as gallery preview cells. Each cell loads the entry's title with Glide as
 * the first image. A second image, with its own click listener, is shown only when the entry's url
 * matches a decoded key.
 */
package app.cleanup.ui.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.layout.ImageBaseBinding
import app.history.model.HistoryEntry
import app.ui.base.mvvm.ViewBindingAdapter
import app.util.bytes2.StringHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import app.text.Strings

class PreviewAdapter : ViewBindingAdapter<HistoryEntry>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false leaves attaching the view to RecyclerView.
        val inflate = layoutInflater.inflate(R.layout.drarerio_item_gallery_preview, parent, false)
        return GalleryViewHolder(inflate)
    }

    inner class GalleryViewHolder(view: View) : BindingViewHolder<Any>(view) {
        /**
         * Gives inner listeners such as ItemClickListener access to the enclosing adapter.
         */
        val adapter: PreviewAdapter get() = this@PreviewAdapter

        /**
         * Glide first shows a thumbnail at 0.33 of full size, center-cropped, while the full image
         * loads.
         */
        override fun bind(item: Any) {
            item as HistoryEntry
            (Glide.with((this.binding as ImageBaseBinding).firstImage).load(item.title).thumbnail(0.33f).centerCrop() as RequestBuilder<*>).into((this.binding as ImageBaseBinding).firstImage)
            if (item.url == Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 184)) {
                // 0 is View.VISIBLE; returning here skips the hide step below.
                StringHelper.Formatter.applyVisibility(byteArrayOf(), 170, (this.binding as ImageBaseBinding).secondImage, 0)
                (this.binding as ImageBaseBinding).secondImage.setOnClickListener(ItemClickListener(this))
                return
            }
            // 8 is View.GONE. Both branches set visibility explicitly, so a recycled holder never
            // keeps the previous entry's state.
            StringHelper.Formatter.applyVisibility(byteArrayOf(), 35, (this.binding as ImageBaseBinding).secondImage, 8)
        }
    }
}
