/*
 * Forwards a list click to the home fragment's mModel, first as a menu click, then as an item
 * click.
 */
package app.home.header

import android.view.View
import app.model.bundle.AdBase as ExtendedUpdateInfo
import app.ui.base.BaseListAdapter
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.vest.green11Cleanup.ui.HomeFragment

class SceneClickListener(
    val owner: HomeFragment,
    val binding: MultiTypeAdapter,
) : BaseListAdapter.OnItemClickListener<ExtendedUpdateInfo> {

    override fun onItemClick(v: View, position: Int, item: ExtendedUpdateInfo) {
        // requireContext throws IllegalStateException if the fragment is detached when the click
        // arrives.
        owner.mModel.onMenuItemClick(owner.requireContext(), item)
        owner.mModel.onItemClick(binding, position, item)
    }
}
