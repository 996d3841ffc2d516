/*
 * Handles clicks on a group row in the junk-detail list, either toggling the whole group's
 * selection or its expansion, then rebuilding the list.
 */
package app.junk.detail

import android.view.View
import app.binding.generated.IdRes
import app.chat.model.GroupItem
import app.ui.base.BaseListAdapter.OnItemClickListener

class ItemToggleListener(val holder: JunkDetailFragment) : OnItemClickListener<Any> {
    override fun onItemClick(view: View, pos: Int, data: Any) {
        val group = data as GroupItem
        // The check icon drives every child's enabled flag to the group's new checked value; a
        // click anywhere else only opens or closes the group.
        if (view.id == IdRes.item_check_iv) {
            val viewModel = JunkDetailFragment.getViewModel(holder)
            group.checked = !group.checked
            group.children?.forEach {
                it.enabled = group.checked
            }
            viewModel.refresh()
        } else {
            val viewModel = JunkDetailFragment.getViewModel(holder)
            group.expanded = !group.expanded
            viewModel.refresh()
        }
    }
}
