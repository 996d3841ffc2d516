/*
 * Handles a tap on a folder row by moving the adapter's selection to this holder's current
 * position.
 */
package app.gallery.adapter

import android.view.View
import app.gallery.model.BackgroundGroup

internal class FolderClickListener(
    val adapter: FolderAdapter,
    val holder: FolderAdapter.FolderViewHolder,
    val folder: BackgroundGroup
): View.OnClickListener {
    override fun onClick(p0: View?) {
        adapter.selectedPosition = holder.adapterPosition
        // Rebinds every row so the old marker hides before the listener is told.
        adapter.notifyDataSetChanged()
        adapter.listener?.onFolderSelected(folder)
    }
}
