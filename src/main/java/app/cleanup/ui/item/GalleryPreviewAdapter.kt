/*
 * Shows ItemRecord entries as gallery preview rows in a RecyclerView. onCreateViewHolder inflates
 * the row layout and wraps it in a PreviewViewHolder. That holder sends debounced taps to the
 * adapter's onItemClickListener, and in bind it fills the two images of the ImageBaseBinding from
 * the record.
 */
package app.cleanup.ui.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.layout.ImageBaseBinding
import app.model2.ItemRecord
import app.startup.gate.setOnDebouncedClick
import app.ui.base.mvvm.ViewBindingAdapter
import app.ui.list.Layouts

class GalleryPreviewAdapter : ViewBindingAdapter<ItemRecord>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(Layouts.drarerio_item_gallery_preview, parent, false)
        return PreviewViewHolder(view)
    }

    inner class PreviewViewHolder(view: View) : BindingViewHolder<ItemRecord>(view) {

        init {
            view.setOnDebouncedClick {
                // layoutPosition is read when the tap fires, not when the holder is created, so
                // the listener gets the row's current item even after the list has shifted.
                onItemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as ItemRecord)
            }
        }

        override fun bind(item: ItemRecord) {
            with(binding as ImageBaseBinding) {
                OooOOO0.oOoOo00O.oO0OOOO0.oOoOo0.ooOO0(firstImage)
                    .oOO0oOOo(item.description)
                    .o0OOOoo(0.33f)
                    .oO0oo0O()
                    .o0Ooooo(firstImage)

                // The second image is only shown for one particular item kind
                if (item.url == o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 48)) {
                    secondImage.visibility = View.VISIBLE
                } else {
                    secondImage.visibility = View.GONE
                }
            }
        }
    }
}
