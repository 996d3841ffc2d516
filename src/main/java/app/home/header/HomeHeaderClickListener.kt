/*
 * Sends a tapped home header item to a view model: a CleanupItem goes to the fragment's shared
 * view model, other items to its own model, and that own model then gets every click with the
 * adapter and position.
 */
package app.home.header

import android.view.View
import app.cleanup.model.CleanupItem
import app.model.bundle.UpdateInfo
import app.ui.base.BaseListAdapter
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.vest.green11Cleanup.ui.HomeFragment

class HomeHeaderClickListener(
    private val fragment: HomeFragment,
    private val adapter: MultiTypeAdapter
) : BaseListAdapter.OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, data: Any) {
        // Callers must pass UpdateInfo items, because this cast runs before the CleanupItem check;
        // requireActivity below also needs the fragment to be attached.
        val menu = data as UpdateInfo
        if (data is CleanupItem) {
            fragment.sharedViewModel
                .onMenuItemClick(fragment.requireActivity(), data)
        } else {
            fragment.mModel
                .onMenuItemClick(fragment.requireActivity(), menu)
        }
        fragment.mModel.onItemClick(adapter, position, menu)
    }
}
