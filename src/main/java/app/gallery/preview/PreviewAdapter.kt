/*
 * Builds gallery preview rows for ItemRecord values. onCreateViewHolder inflates each row and
 * wraps it in a PreviewViewHolder, whose init forwards clicks and whose bind fills the views. A
 * shared flag in PreviewState makes the ImageViewUpdater step run once across all holders.
 */
package app.gallery.preview

import OooOOO0.oOoOo00O.oO0OOOO0.oOoOo0
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.generated.AppResIds
import com.app.cleanup.module.home.page.tab.content.common.PreviewState
import app.databinding.layout.ImageBaseBinding
import app.model2.ItemRecord
import com.app.startup.gate.setOnDebouncedClick
import app.ui.base.mvvm.ViewBindingAdapter
import com.widget.image.support.ImageViewUpdater
import strings.codec.StringCodec

class PreviewAdapter : ViewBindingAdapter<ItemRecord>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = inflater.inflate(
            AppResIds.drarerio_item_gallery_preview,
            parent,
            false
        )

        return PreviewViewHolder(view)
    }

    inner class PreviewViewHolder(
        view: View
    ) : BindingViewHolder<ItemRecord>(view) {

        init {

            // Set once per holder instead of in bind, so rebinding adds no listeners; the item is
            // read at click time by layoutPosition.
            view.setOnDebouncedClick { v ->

                onItemClickListener?.onItemClick(
                    v,
                    layoutPosition,
                    adapter.items[layoutPosition] as ItemRecord
                )
            }
        }

        override fun bind(item: ItemRecord) {

            val binding = binding as ImageBaseBinding

            // the updater is run only for the first bound image
            if (!PreviewState.initialized) {
                ImageViewUpdater(binding.firstImage).update()
                // Nothing here resets the flag, so holders in later adapters skip the update too.
                PreviewState.initialized = true
            }

            oOoOo0.ooOO0(binding.firstImage)
                .oOO0oOOo(item.description)
                .o0OOOoo(0.33f)
                .oO0oo0O()
                .o0Ooooo(binding.firstImage)

            // Both branches set visibility because a recycled holder keeps the previous row's
            // state; secondImage shows only when url equals the decoded value.
            if (item.url == StringCodec.decode(
                    byteArrayOf(),
                    131
                )
            ) {

                binding.secondImage.visibility =
                    View.VISIBLE

            } else {

                binding.secondImage.visibility =
                    View.GONE
            }
        }
    }
}
