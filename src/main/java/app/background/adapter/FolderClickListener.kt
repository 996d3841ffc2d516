/*
 * Handles a tap on a folder row. It stores the holder's current adapter position as selected,
 * rebinds every row so only that row shows the mark, then reports the folder to the adapter's
 * listener, if one is set.
 */
package app.background.adapter

import android.view.View

import app.model.catalog.ItemGroup

class FolderClickListener(
    private val adapter: FolderAdapter,
    private val holder: FolderAdapter.FolderViewHolder,
    private val folder: ItemGroup
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.selectedPosition = holder.adapterPosition
        adapter.notifyDataSetChanged()
        adapter.listener?.onFolderSelected(
            folder
        )
    }
}
