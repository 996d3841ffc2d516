/*
 * On delete, hands its history entries to the shared registry's updateItems with true, then posts
 * Flag(true) on the default EventBus.
 */
package app.ui.list

import app.album.guide.RecycleConfirmFragment
import app.history.model.HistoryEntry
import app.history.sync.ListenerRegistry
import app.util.flag.Flag
import org.greenrobot.eventbus.EventBus

class SelectedItems(
	val items: List<HistoryEntry>
) : RecycleConfirmFragment.Listener {

	override fun delete() {
		val dbHelper = ListenerRegistry.instance
		dbHelper.updateItems(items, true)
		EventBus.getDefault().post(Flag(true))
	}

	override fun onConfirm() {}
}
