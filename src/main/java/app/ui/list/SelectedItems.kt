package app.ui.list

import app.album.guide.RecycleConfirmFragment
import app.event.bus.EventHub
import app.history.model.HistoryEntry
import app.history.sync.ListenerRegistry
import app.util.flag.Flag

class SelectedItems(
	val items: List<HistoryEntry>
) : RecycleConfirmFragment.Listener {

	override fun delete() {
		val dbHelper = ListenerRegistry.getInstance()
		dbHelper.deleteEntries(items, true)
		EventHub.getDefault().post(Flag(true))
	}

	override fun onConfirm() {}
}
