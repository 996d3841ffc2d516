/*
 * Forwards clicks on a GalleryViewHolder's view to its adapter's onItemClickListener, with the
 * holder's current position and its HistoryEntry.
 */
package app.cleanup.ui.item

import android.view.View
import app.history.model.HistoryEntry

class ItemClickListener (val holder: PreviewAdapter.GalleryViewHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        this.holder.adapter.onItemClickListener?.onItemClick(view, holder.layoutPosition,
                holder.adapter.adapterItems[holder.layoutPosition] as HistoryEntry
        )
    }
}
