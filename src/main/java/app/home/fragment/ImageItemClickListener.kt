/*
 * Opens any tapped item through the fragment view model and then reports the click, with no
 * text-item branch.
 */
package app.home.fragment

import android.view.View
import app.chat.model.ParcelableItem
import app.ui.base.BaseListAdapter
import lifecycle.resolver.ActivityViewModel

class ImageItemClickListener(private val fragment: ImageFragmentHolder, private val listener: ActivityViewModel) : BaseListAdapter.OnItemClickListener<ParcelableItem> {
    override fun onItemClick(view: View, position: Int, item: ParcelableItem) {
        // requireContext is used here instead of requireActivity, and it throws if the fragment is
        // detached.
        HomeFragment.getFragmentViewModel(fragment.owner).openItem(fragment.owner.requireContext(), item)
        // This is called after openItem for every click.
        HomeFragment.getFragmentViewModel(fragment.owner).handleItemClick(listener, position, item)
    }
}
