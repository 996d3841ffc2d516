/*
 * Callback that expands or collapses a batch within DocumentSortFragment's flat item list, then
 * refreshes the whole adapter.
 */
package app.cart.ui

import app.data.contact.Batch

class ListUpdateAction: Function3<Boolean, Batch, Int, Unit> {
    val host: DocumentSortInner

    constructor(host: DocumentSortInner) {
        this.host = host
    }

    override fun invoke(self: Boolean, other: Batch, exception: Int) {
        val fragment: DocumentSortFragment = this.host.`this$0`
        // expanding inserts the batch's items right after its position, collapsing removes them
        if (self) {
            // A batch at position 3 gets its items inserted from index 4; a position past the list
            // size makes addAll throw.
            fragment.items.addAll(exception + 1, other.items)
        } else {
            // Drops every entry equal to any of the batch's items, wherever it sits in the list.
            fragment.items.removeAll(other.items)
        }
        fragment.adapter.setItems(fragment.items)
        fragment.adapter.notifyDataSetChanged()
    }
}
