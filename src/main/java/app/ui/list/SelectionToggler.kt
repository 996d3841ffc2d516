/*
 * Toggles a tapped history entry in the shared registry's selection list.
 */
package app.ui.list

import android.view.View
import app.cleanup.ui.item.SelectionAdapter
import app.history.model.HistoryEntry
import app.history.sync.ListenerRegistry

class SelectionToggler : SelectionAdapter.ItemCallback<HistoryEntry> {

	override fun onItemClick(view: View, pos: Int, entry: HistoryEntry) {
		val registry = ListenerRegistry.instance
		// Copies the current value into a new list, with null counting as empty, flips the entry's
		// membership and assigns the new list back.
		val targets = java.util.ArrayList<HistoryEntry>()
		val existing = registry.items.value
		if (existing != null) targets.addAll(existing)
		if (!targets.contains(entry)) {
			targets.add(entry)
		} else {
			targets.remove(entry)
		}
		registry.items.value = targets
	}
}
