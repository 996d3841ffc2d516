package app.cleanup.ui.item

import android.view.View
import app.history.model.HistoryEntry

class ItemClickListener (val holder: GalleryAdapter.GalleryViewHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        this.holder.adapter.itemClickListener?.onItemClick(view, holder.layoutPosition,
                holder.adapter.listDiffer().currentList[holder.layoutPosition] as HistoryEntry
        )
    }
}
