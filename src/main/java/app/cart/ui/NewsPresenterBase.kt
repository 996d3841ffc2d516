/*
 * Three-argument callback that expands or collapses a batch inside CleanupFragment's item list,
 * then rebinds the fragment's adapter to that list.
 */
package app.cart.ui

import app.data.contact.Batch
import app.cart.ui.CleanupFragment
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class NewsPresenterBase(val adapter2: CleanupFragment) :
    Lambda<Unit>(3), Function3<Boolean, Batch, Int, Unit> {
    override fun invoke(expanded: Boolean, batch: Batch, position: Int) {
        val viewModel = adapter2

        // Expanding inserts the batch's items right after its own row
        if (expanded) {
            // For a batch row at position 3 holding two items, they land at 4 and 5.
            viewModel.items.addAll(position + 1, batch.items)
        } else {
            // removeAll drops every equal element, so matching items elsewhere in the list go too.
            viewModel.items.removeAll(batch.items)
        }
        viewModel.getAdapter().updateItems(viewModel.items)
        viewModel.getAdapter().notifyDataSetChanged()
    }
}
