/*
 * Responds to a click on an image item by setting its icon background, toggling the item in the
 * favorites store and asking the bound adapter to redraw the row.
 */
package app.cleanup.junk.adapter

import android.view.View
import app.data.MediaItem2
import app.cleanup.holder.R
import app.ui.binding3.ItemImageBinding
import app.favorites.store.FavoriteStore
import kotlin.jvm.internal.Ref

class JunkBoxClickListener(
    private val viewHolder: CleanupMediaAdapter.CleanupMediaViewHolder,
    private val selected: Ref.BooleanRef,
    private val item: MediaItem2
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The BooleanRef is shared with whoever built this listener; the listener reads it but
        // never changes it, so the background it picks depends on the caller keeping the flag
        // current.
        if (selected.element) {
            val binding: ItemImageBinding = viewHolder.binding as ItemImageBinding
            binding.iconView.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
        } else {
            val binding: ItemImageBinding = viewHolder.binding as ItemImageBinding
            binding.iconView.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
        }
        FavoriteStore.instance
            .toggle(item)
        // bindingAdapter is null once the holder is detached, and then no redraw is requested.
        viewHolder.bindingAdapter?.notifyItemChanged(viewHolder.getLayoutPosition())
    }
}
