/*
 * Expands or collapses one group in the host's displayItems, then hands the whole list back to the
 * adapter.
 */
package app.clean.dialog

import app.model.records.ItemGroup

internal class ItemToggleAction(
    val host: DocumentSortFragment
) : (Boolean, ItemGroup, Int) -> Unit {

    override fun invoke(
        selected: Boolean,
        item: ItemGroup,
        position: Int
    ) {
        host.run {
            // Expands the group's items right below it, or collapses them
            if (selected) {
                // Position must be the group's own index, so its children land right after it.
                displayItems.addAll(position + 1, item.items)
            } else {
                // The removeAll call drops every equal element, including copies elsewhere in the
                // list.
                displayItems.removeAll(item.items)
            }
            adapter.items = displayItems
            adapter.notifyDataSetChanged()
        }
    }
}
