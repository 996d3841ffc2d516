package app.cleanup.gallery.adapter

import android.view.View
import recycled.entity.RecycledItem

// Forwards a click on a preview holder to its adapter's item click listener
class ItemClickHandler(val holder: GalleryPreviewAdapter.PreviewHolder) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val listener = holder.outer.onItemClickListener
        if (listener != null) {
            listener.onItemClick(
                v, holder.layoutPosition,
                holder.outer.adapter.items[holder.layoutPosition] as RecycledItem
            )
        }
    }
}
