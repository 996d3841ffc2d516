/*
 * Item-click listener that moves the PageViewHolder's selection to the clicked position and
 * reports an event through EventDispatcher first.
 */
package app.gallery.ui

import android.view.View
import app.binding.EventDispatcher
import app.gallery.model.MediaItem
import app.ui.base.BaseListAdapter
import app.ui.binding.PageViewHolder
import app.crypto.base64.StringDecoder

class ItemSelectListener(val activity: PageViewHolder) :
    BaseListAdapter.OnItemClickListener<MediaItem> {
    override fun onItemClick(
        view: View, position: Int, item: MediaItem
    ) {
        // Clicking the position that is already selected does nothing, so neither the report nor
        // the reselection repeats.
        if (PageViewHolder.getAdapter(activity).selectedPosition != position) {
            EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 186))
            PageViewHolder.selectPosition(activity, position)
        }
    }

}
