/*
 * Switches the content fragment's select-all state on each click. It reads the view model's
 * allSelected flag, changes the adapter's selection to match, and then stores the opposite of the
 * flag it read.
 */
package app.notify.cover

import android.view.View

class ToggleClickListener(val fragment: NotifyContentFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel
        val allSelected = viewModel.allSelected
        // Clears the selection when everything is selected, otherwise selects every item
        if (allSelected) {
            fragment.adapter.viewModel.apply {
                selectedItems.clear()
                // The observer is told directly, because clearing the set alone would not tell
                // anyone the selection changed.
                observer.onSelectionChanged()
            }
        } else {
            fragment.adapter.selectAll()
        }
        // Flipped from the value read before the selection changed.
        val newValue = !allSelected
        fragment.viewModel.changeAllSelected(newValue)
    }
}
