/*
 * Click handler for a CleanupChildAdapter row. It toggles the item in the shared SelectionManager,
 * then rebinds the row at its layout position so the row shows the new state.
 */
package app.cleanup.child.adapter

import android.view.View
import app.core.values.MediaItem
import app.selection.SelectionManager

class SelectClickListener(
    val holder: CleanupChildAdapter.CleanupChildHolder,
    val item: MediaItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        SelectionManager.getInstance().toggleSelection(item)
        holder.outer.adapter.notifyItemChanged(holder.layoutPosition)
    }

}
