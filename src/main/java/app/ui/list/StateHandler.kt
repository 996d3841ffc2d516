/*
 * Collapsing a selected item launches an AdCenter job through ScopeHelper, expanding stores an
 * ActionLambda as the host's pending action, and other states do nothing.
 */
package app.ui.list

import app.host.album.AlbumHost
import app.media.files.ScopeHelper
import app.model2.ItemRecord
import app.model2.ItemState

/**
 * Reacts to a state change of [item] within [host].
 */
class StateHandler(
	private val host : AlbumHost,
	private val item : ItemRecord
) : (ItemState) -> Unit {

	override fun invoke(state : ItemState) {
		if (state == ItemState.Collapsed) {
			val selected = host.selectedItems
			if (selected.contains(item)) {
				ScopeHelper.launch(AdCenter(host, item, null))
			}
		} else if (state == ItemState.Expanded) {
			host.pendingAction = ActionLambda(this)
		}
	}
}
