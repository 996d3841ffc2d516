/*
 * Flips the enabled flag of the clicked session in the host's list, reports the new state to the
 * host's onToggle callback, then redraws the session list.
 */
package app.cleanup.junk.view

import android.view.View
import app.data.contact.Session
import app.ui.base.BaseListAdapter

class ToggleListAdapter(val host: CleanupSectionHolder) : BaseListAdapter.OnItemClickListener<Session> {

    override fun onItemClick(view: View, position: Int, item: Session) {

        // The state is read from host.items at the clicked position, not from the item argument.
        val newState = !host.items[position].enabled
        host.items[position].enabled = newState

        host.onToggle.invoke(newState, host.items[position])
        host.sessionAdapter.notifyDataSetChanged()
    }
}
