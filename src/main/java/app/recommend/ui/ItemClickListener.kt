/*
 * Passes a tapped list entry to the container's selection callback.
 */
package app.recommend.ui

import android.view.View
import app.model.records.ContentItem
import app.ui.base.BaseListAdapter

internal class ItemClickListener(
    private val state: CleanupJunkContainer
) : BaseListAdapter.OnItemClickListener<ContentItem> {
    override fun onItemClick(view: View, position: Int, item: ContentItem) {
        // The view and the position are ignored; only the item itself reaches the callback.
        state.onSelected.invoke(item)
    }
}
