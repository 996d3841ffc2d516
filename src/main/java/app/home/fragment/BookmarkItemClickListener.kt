/*
 * Handles a tap on a list row. Text items go to the home view model's menu handling, and any other
 * item is opened through the fragment view model. Every tap is then reported with its position.
 */
package app.home.fragment

import android.view.View
import app.chat.model.UpdateState
import app.list.model.TextItem
import app.ui.base.BaseListAdapter
import lifecycle.resolver.ActivityViewModel

class BookmarkItemClickListener(private val fragment: BookmarkFragmentHolder, private val listener: ActivityViewModel) : BaseListAdapter.OnItemClickListener<UpdateState> {
    override fun onItemClick(view: View, position: Int, item: UpdateState) {
        if (item is TextItem) {
            // Which handler runs depends only on whether the item is a TextItem. requireActivity
            // throws if the owning fragment is not attached to an activity.
            HomeFragment.getViewModel(fragment.owner).handleMenuAction(fragment.owner.requireActivity(), item)
        } else {
            HomeFragment.getFragmentViewModel(fragment.owner).openItem(fragment.owner.requireActivity(), item)
        }
        // This runs after either branch, so handleItemClick receives every click together with the
        // constructor's ActivityViewModel.
        HomeFragment.getFragmentViewModel(fragment.owner).handleItemClick(listener, position, item)
    }
}
