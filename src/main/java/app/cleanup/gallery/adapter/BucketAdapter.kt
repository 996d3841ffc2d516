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
import oooOOO0O.oooo00o.o000ooO0.oO0OOoOo
import oooOOO0O.oooo00o.o000ooO0.ooOOOoO.o0o00OoO_2
import oooOOO0O.oooo00o.o000ooO0.oOoOOOo.oOoOOOo.oO0OOoOo.oo0ooo_2

class BucketAdapter : BindingListAdapter<MediaEntry>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return BucketHolder(inflater.inflate(LayoutRes.drarerio_item_bucket, parent, false))
    }

    inner class BucketHolder(view: View) :
        BindingViewHolder<Any, RelativeBaseBinding>(view) {

        init {
            view.setDebouncedClickAction { v ->
                onItemClickListener?.onItemClick(v, layoutPosition, adapter.items[layoutPosition] as MediaEntry)
            }
        }

        override fun bindData(data: Any) {
            data as MediaEntry
            val round = o0o00OoO_2.oooOoo(oo0ooo_2(DimensionUtil.dpToPx(8f)))
                .o00O0o(DimensionUtil.dpToPx(300F), DimensionUtil.dpToPx(300F))
            if (data.mimeType.isNullOrEmpty()) {
                binding.emptyLayout.visibility = View.VISIBLE
                binding.coverLayout.visibility = View.GONE
            } else {
                binding.emptyLayout.visibility = View.GONE
                binding.coverLayout.visibility = View.VISIBLE

                oO0OOoOo.oooo0o00(binding.iconImage)
                    .oOooOooo().o0oo0o00(data.mimeType)
                    .oo0O0OoO_3(round)
                    .o0oOoOo(DrawableRes.cleanup_gallery_images_placeholder)
                    .oOooOooo(DrawableRes.cleanup_gallery_images_placeholder)
                    .o0o0OOo0(binding.iconImage)
            }

            binding.displayNameText.text = data.title

            if (data.isTrashed) {
                oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0000ooO(byteArrayOf(), 104, binding.playIcon, View.VISIBLE)
            } else {
                oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0000ooO(byteArrayOf(), 249, binding.playIcon, View.GONE)
            }
        }
    }
}
