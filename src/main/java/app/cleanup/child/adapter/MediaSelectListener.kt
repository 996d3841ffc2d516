/*
 * Click handler for a MediaAdapter row that flips one media item's selection. It first sets the
 * check icon from the special flag's value at click time. Then it toggles the item in the shared
 * SelectionManager and rebinds that row.
 */
package app.cleanup.child.adapter

import android.view.View
import app.core.values.MediaItem
import app.layout.R
import app.selection.SelectionManager
import kotlin.jvm.internal.Ref

class MediaSelectListener(
    val holder: MediaAdapter.MediaViewHolder,
    val special: Ref.BooleanRef,
    val item: MediaItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Update the box right away, then toggle the selection and refresh the row
        if (special.element) {
            // special is a shared Ref.BooleanRef read only at click time; when true, the box is
            // shown unselected.
            holder.binding.checkIcon.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
        } else {
            holder.binding.checkIcon.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
        }
        SelectionManager.getInstance().toggleSelection(item)
        // Rebinding the row at its current position lets the bind code redraw it from the new
        // selection state.
        holder.outer.adapter.notifyItemChanged(holder.layoutPosition)
    }

}
