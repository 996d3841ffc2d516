package app.clean.dialog

import app.model.records.ItemGroup

internal class UpdateItemsLambda(private val owner: CyleLorFragment) :
    Function3<Boolean, ItemGroup, Int, Unit> {
    override fun invoke(expanded: Boolean, group: ItemGroup, position: Int) {
        // Expanding inserts the group's entries right after its row; collapsing removes them.
        if (expanded) {
            this.owner.displayItems.addAll(position + 1, group.items)
        } else {
            this.owner.displayItems.removeAll(group.items)
        }
        this.owner.adapter.items = this.owner.displayItems
        this.owner.adapter.notifyDataSetChanged()
    }
}
