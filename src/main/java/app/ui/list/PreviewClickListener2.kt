/*
 * Handles a list item click in the preview activity by showing a VideoFragment for that row.
 */
package app.ui.list

import android.view.View
import app.ui.base.BaseListAdapter
import app.history.model.HistoryEntry
import app.album.guide.VideoFragment
import app.gallery3.GalleryPreviewActivity
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class PreviewClickListener2(
    private val host: GalleryPreviewActivity
) : BaseListAdapter.OnItemClickListener<HistoryEntry> {
    override fun onItemClick(itemView: View, position: Int, entry: HistoryEntry) {
        // Reads the title from host.items by position rather than from the passed entry; a null
        // title throws.
        val dialogFragment =
            VideoFragment(host.items[position].title!!)
        dialogFragment.showIfAbsent(
            host.supportFragmentManager,
            oO0OOOO0.oOo00OO(byteArrayOf(), 152)
        )
    }
}
