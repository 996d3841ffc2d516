/*
 * Routes list item clicks by casting the item to UpdateState. TextItem values go to the menu view
 * model's handleMenuAction, and all others go to the fragment view model's openItem, each with the
 * host's activity. Every click is then recorded with the callback and position.
 */
package app.home.fragment

import android.view.View
import lifecycle.resolver.ActivityViewModel
import app.chat.model.UpdateState
import app.list.model.TextItem
import app.ui.base.BaseListAdapter

class ItemClickListener(
    @JvmField val owner: HomeFragmentHolder,
    @JvmField val callback: ActivityViewModel
) : BaseListAdapter.OnItemClickListener {
    override fun onItemClick(v: View, pos: Int, item: Any) {
        val menuItem = item as UpdateState
        if (menuItem is TextItem) {
            HomeFragment.getMenuViewModel(owner.host).handleMenuAction(owner.host.requireActivity(), menuItem)
        } else {
            HomeFragment.getFragmentViewModel(owner.host).openItem(owner.host.requireActivity(), menuItem)
        }
        HomeFragment.getFragmentViewModel(owner.host).trackItemClick(callback, pos, menuItem)
    }
}
