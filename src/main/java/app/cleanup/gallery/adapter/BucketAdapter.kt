/*
 * Shows each MediaEntry as a cell with a rounded cover image, a title and an icon that depends on
 * the trashed flag. The adapter inflates one layout per row. The inner holder binds each entry and
 * forwards debounced clicks, with the position and the entry, to the adapter's click listener.
 */
package app.cleanup.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.gallery.DrawableRes
import app.gallery.ui.LayoutRes
import app.databinding.layout.RelativeBaseBinding
import app.gallery.model.MediaEntry
import app.login.navigation.setDebouncedClickAction
import app.ui.base.mvvm.BindingListAdapter
import app.util.DimensionUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class BucketAdapter : BindingListAdapter<MediaEntry>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return BucketHolder(inflater.inflate(LayoutRes.drarerio_item_bucket, parent, false))
    }

    inner class BucketHolder(view: View) :
        BindingViewHolder<Any, RelativeBaseBinding>(view) {

        init {
            // layoutPosition is read when the click fires, so the listener gets the entry now at
            // that position, not the one bound when the holder was created.
            view.setDebouncedClickAction { v ->
                onItemClickListener?.onItemClick(v, layoutPosition, adapter.items[layoutPosition] as MediaEntry)
            }
        }

        override fun bindData(data: Any) {
            data as MediaEntry
            // Rounded corners of 8 dp and a 300×300 dp target size are converted to pixels for the
            // current screen density on every bind.
            val round = RequestOptions.bitmapTransform(RoundedCorners(DimensionUtil.dpToPx(8f)))
                .override(DimensionUtil.dpToPx(300F), DimensionUtil.dpToPx(300F))
            // A null or empty mimeType shows the empty layout and skips loading. That same field
            // is the value handed to Glide as the load source.
            if (data.mimeType.isNullOrEmpty()) {
                binding.emptyLayout.visibility = View.VISIBLE
                binding.coverLayout.visibility = View.GONE
            } else {
                binding.emptyLayout.visibility = View.GONE
                binding.coverLayout.visibility = View.VISIBLE

                // One placeholder drawable is used both while loading and on failure, so a failed
                // load looks like a pending one.
                Glide.with(binding.iconImage)
                    .asBitmap().load(data.mimeType)
                    .apply(round)
                    .placeholder(DrawableRes.cleanup_gallery_images_placeholder)
                    .error(DrawableRes.cleanup_gallery_images_placeholder)
                    .into(binding.iconImage)
            }

            binding.displayNameText.text = data.title

            // Trashed entries pass View.VISIBLE together with playIcon, and all other entries pass
            // View.GONE.
            if (data.isTrashed) {
                oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0000ooO(byteArrayOf(), 104, binding.playIcon, View.VISIBLE)
            } else {
                oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0000ooO(byteArrayOf(), 249, binding.playIcon, View.GONE)
            }
        }
    }
}
