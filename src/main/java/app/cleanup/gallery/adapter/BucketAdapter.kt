package app.cleanup.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.gallery.DrawableRes
import app.gallery.ui.LayoutRes
import app.cleanup.gallery.databinding.HistoryTab
import app.gallery.model.MediaEntry
import app.cleanup.login.navigation.setDebouncedClickAction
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
        BindingViewHolder<Any, HistoryTab>(view) {

        init {
            view.setDebouncedClickAction { v ->
                onItemClickListener?.onItemClick(v, layoutPosition, adapter.get()[layoutPosition] as MediaEntry)
            }
        }

        override fun bindData(data: Any) {
            data as MediaEntry
            val round = o0o00OoO_2.oooOoo(oo0ooo_2(DimensionUtil.dpToPx(8f)))
                .o00O0o(DimensionUtil.dpToPx(300F), DimensionUtil.dpToPx(300F))
            if (data.mimeType.isNullOrEmpty()) {
                binding.placeholder.visibility = View.VISIBLE
                binding.overlay.visibility = View.GONE
            } else {
                binding.placeholder.visibility = View.GONE
                binding.overlay.visibility = View.VISIBLE

                oO0OOoOo.oooo0o00(binding.image)
                    .oOooOooo().o0oo0o00(data.mimeType)
                    .oo0O0OoO_3(round)
                    .o0oOoOo(DrawableRes.cleanup_gallery_images_placeholder)
                    .oOooOooo(DrawableRes.cleanup_gallery_images_placeholder)
                    .o0o0OOo0(binding.image)
            }

            binding.titleView.text = data.title

            if (data.isTrashed) {
                oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0000ooO(byteArrayOf(), 104, binding.checkIcon, View.VISIBLE)
            } else {
                oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0000ooO(byteArrayOf(), 249, binding.checkIcon, View.GONE)
            }
        }
    }
}
