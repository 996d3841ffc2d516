/*
 * Binds MediaItem rows into CoverPlayBinding views, showing each item's artist text, a selected or
 * unselected cover background, a type icon chosen from its album path, and a formatted size.
 * onCreateViewHolder inflates the row layout and wraps it in a CleanupChildHolder, whose bindData
 * reads the shared SelectionManager instance and attaches click listeners for the checkbox area
 * and the whole row.
 */
package app.cleanup.child.adapter

import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.values.MediaItem
import app.files.FileUtils2
import app.layout.DrawableIds
import app.layout.LayoutIds
import app.layout.databinding.CoverPlayBinding
import app.selection.SelectionManager
import app.ui.base.mvvm.BindingListAdapter
import app.util.format.FileSizeFormatterUtil

class CleanupChildAdapter(var clickListener: (String) -> Unit) :
    BindingListAdapter<MediaItem>() {

    inner class CleanupChildHolder(view: View) : BindingViewHolder<Any, ViewDataBinding>(view) {
        /** The list adapter that made this holder. */
        val outer get() = this@CleanupChildAdapter

        /**
         * Takes Any and casts it to MediaItem, so binding an item of any other type throws
         * ClassCastException.
         */
        override fun bindData(item: Any) {
            item as MediaItem
            (binding as CoverPlayBinding).lengthView.text = item.artist
            // The background reflects whether the shared selection set contains this item, so it
            // only updates when the row is bound again.
            if (SelectionManager.getInstance().selected.contains(item)) {
                (binding as CoverPlayBinding).coverView.setBackgroundResource(
                    DrawableIds.cleanup_box_round_sel
                )
            } else {
                (binding as CoverPlayBinding).coverView.setBackgroundResource(
                    DrawableIds.cleanup_box_round_nor
                )
            }
            (binding as CoverPlayBinding).checkboxLayout.setOnClickListener(
                SelectClickListener(
                    this,
                    item
                )
            )
            itemView.setOnClickListener(ItemClickListener(this, item))

            // Checks run in order and the first match picks the icon, so a path matching several
            // checks gets the earliest one; a null album leaves the icon unchanged in this call.
            item.album?.let {
                if (FileUtils2.isVideoFile(it)) {
                    (binding as CoverPlayBinding).checkIcon.setBackgroundResource(
                        DrawableIds.cleanup_icon_doc
                    )
                } else if (FileUtils2.isMediaFile(it)) {
                    (binding as CoverPlayBinding).checkIcon.setBackgroundResource(
                        DrawableIds.cleanup_icon_ppt
                    )
                } else if (FileUtils2.isRestrictedPath(it)) {
                    (binding as CoverPlayBinding).checkIcon.setBackgroundResource(
                        DrawableIds.cleanup_icon_xsl
                    )
                }else if (FileUtils2.hasFixedSuffix(it)) {
                    (binding as CoverPlayBinding).checkIcon.setBackgroundResource(
                        DrawableIds.cleanup_icon_pdf
                    )
                }else if (FileUtils2.isApkFile(it)) {
                    (binding as CoverPlayBinding).checkIcon.setBackgroundResource(
                        DrawableIds.cleanup_icon_txt
                    )
                } else {
                    (binding as CoverPlayBinding).checkIcon.setBackgroundResource(
                        DrawableIds.cleanup_icon_other
                    )
                }
            }

            val playIcon = (binding as CoverPlayBinding).playIcon
            // size value followed by its unit
            playIcon.text = oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o000OOoO(byteArrayOf(), 112, playIcon).apply {
                // Number and unit are both derived from item.size and appended in that order.
                append(FileSizeFormatterUtil.formatTotalBytes(item.size))
                append(FileSizeFormatterUtil.getUnitLabel(item.size))
            }.toString()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return CleanupChildHolder(inflater.inflate(LayoutIds.cleanup_item_child_document, parent, false))
    }
}
