/*
 * Handles a click on a child sync option by flipping its enabled flag, recomputing the parent's
 * checked flag from its children, then rebuilding the list.
 */
package app.junk.detail

import android.view.View
import app.chat.model.SyncOptions
import app.ui.base.BaseListAdapter.OnItemClickListener

class GroupToggleListener(val holder: JunkDetailFragment) : OnItemClickListener<Any> {
    override fun onItemClick(view: View, pos: Int, data: Any) {
        // Any other item type throws ClassCastException here.
        val option = data as SyncOptions
        val viewModel = JunkDetailFragment.getViewModel(holder)
        val enabled = !option.enabled
        option.enabled = enabled
        // the group stays checked only while every child is enabled
        var otherEnabled = true
        // If children is null the loop never runs, so the group ends up checked.
        option.policy.children?.forEach {
            if (!it.enabled) {
                otherEnabled = false
            }
        }
        option.policy.checked = otherEnabled
        viewModel.refresh()
    }
}
