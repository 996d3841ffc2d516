/*
 * Flips an item group's selected flag when its view is clicked, then reports the new state, the
 * list entry at the holder's current position and that position to the owning adapter's callback.
 */
package app.cleanup.child.adapter

import android.view.View
import app.model.records.ItemGroup

/**
 * 切换点击监听
 *
 */
internal class ToggleClickListener(
    val holder: MediaCategoryAdapter.CleanupCatogryHolder,
    val item: ItemGroup
) : View.OnClickListener {
    override fun onClick(v: View?) {
        item.selected = !item.selected
        holder.adapter.callback.invoke(item.selected, holder.adapter.adapterItems[holder.layoutPosition] as ItemGroup, holder.layoutPosition)
    }
}
