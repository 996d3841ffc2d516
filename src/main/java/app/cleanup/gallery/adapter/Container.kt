/*
 * Binds RecycledItem rows as preview tiles. The holder loads the item's title into the thumbnail
 * through Glide and shows a clickable badge only when the item's path equals one fixed value.
 */
package app.cleanup.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.ui.LayoutRes
import app.cleanup.gallery.databinding.LotteryDialogBinding
import recycled.entity.RecycledItem
import app.ui.base.mvvm.BindingListAdapter
import com.bumptech.glide.Glide

class Container : BindingListAdapter<RecycledItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return PreviewHolder(inflater.inflate(LayoutRes.drarerio_item_gallery_preview, parent, false))
    }

    inner class PreviewHolder(item: View) :
        BindingViewHolder<LotteryDialogBinding>(item) {

        override fun bindData(data: Any) {
            // The cast throws ClassCastException if the list holds anything other than a
            // RecycledItem.
            data as RecycledItem
            Glide.with(binding.thumbnail)
                .oOoOOOo(data.title)
                .o0Oo0oO0(0.33F)
                .oO0OOoOo()
                .o0o0OOo0(binding.thumbnail)

            // Holders are reused, so the else branch must hide a badge that an earlier binding may
            // have made visible.
            if (data.path == oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 234)) {
                binding.badge.visibility = View.VISIBLE
                binding.badge.setOnClickListener(AdParams(this))
            } else {
                binding.badge.visibility = View.GONE
            }
        }
    }
}
