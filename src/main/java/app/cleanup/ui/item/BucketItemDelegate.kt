/*
 * Binds Profile items into RecyclerView rows: the adapter inflates the bucket layout, each holder
 * forwards debounced clicks with its position and item to the adapter's click listener, and bind
 * fills the row. A null or empty label shows the empty layout; otherwise the label is loaded as an
 * image into the rounded cover. The subtitle and the play icon are set on every bind.
 */
package app.cleanup.ui.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.ui.base.mvvm.ViewBindingAdapter
import app.base.ext.util.DensityUtil
import com.cleanup.common.ext.setOnDebouncedClick
import com.cleanup.ui.NewsPresenterBase
import com.cleanup.ui.R
import app.databinding.layout.RelativeBaseBinding
import app.model2.Profile

internal class BucketItemDelegate : ViewBindingAdapter<Profile>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.drarerio_item_bucket, parent, false)
        return BucketViewHolder(view)
    }

    internal inner class BucketViewHolder(view: View) : BindingViewHolder<Profile>(view) {
        init {
            // The listener is read when the click happens, so one set after the holder was created
            // still gets clicks, and nothing happens if none is set; layoutPosition is used
            // directly as the index into adapter.items.
            setOnDebouncedClick(view) { v ->
                val listener = onItemClickListener
                if (listener != null) {
                    val position = layoutPosition
                    listener.onItemClick(v, position, adapter.items[position] as Profile)
                }
            }
        }

        override fun bind(data: Profile) {
            val binding = this.binding as RelativeBaseBinding

            // Corners are rounded by 8dp and the decoded bitmap is sized to 300 by 300dp, both
            // converted with DensityUtil.dpToPx; the options are rebuilt on each bind.
            val options: RequestOptions = RequestOptions.bitmapTransform(
                RoundedCorners(DensityUtil.dpToPx(8f))
            ).override(DensityUtil.dpToPx(300f), DensityUtil.dpToPx(300f))
            val label: String? = data.label
            // An empty label skips the image load entirely and shows only the empty layout.
            if (label.isNullOrEmpty()) {
                binding.emptyLayout.visibility = View.VISIBLE
                binding.coverLayout.visibility = View.GONE
            } else {
                binding.emptyLayout.visibility = View.GONE
                binding.coverLayout.visibility = View.VISIBLE

                // The label string is the image source; the same placeholder is shown while
                // loading and on failure.
                Glide.with(
                    binding.iconImage
                )
                    .asBitmap()
                    .load(data.label)
                    .apply(options)
                    .placeholder(NewsPresenterBase.cleanup_gallery_images_placeholder)
                    .error(NewsPresenterBase.cleanup_gallery_images_placeholder)
                    .into(binding.iconImage)
            }
            // Set in both branches, so a recycled row never keeps the previous item's name.
            binding.displayNameText.text = data.subtitle

            // 显示标签
            if (data.hasTag()) {
                binding.playIcon.visibility = View.VISIBLE
            } else {
                binding.playIcon.visibility = View.GONE
            }
        }
    }
}
