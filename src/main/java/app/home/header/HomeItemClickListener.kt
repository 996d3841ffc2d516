/*
 * Routes a tap on a home list row to a menu handler chosen by the item's type, then always passes
 * the click to the fragment's own model.
 */
package app.home.header

import android.view.View
import app.cleanup.model.CleanupItem
import app.model.bundle.UpdateInfo
import app.ui.base.BaseListAdapter
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.vest.green11Cleanup.ui.HomeFragment

class HomeItemClickListener(
  val owner: HomeFragment,
  val module: MultiTypeAdapter
) : BaseListAdapter.OnItemClickListener<UpdateInfo> {

  override fun onItemClick(
    v: View,
    position: Int,
    item: UpdateInfo
  ) {

    if (item is CleanupItem) {
      owner.sharedViewModel
        .onMenuItemClick(owner.requireActivity(), item)
    } else {
      owner.mModel.onMenuItemClick(
        owner.requireActivity(),
        item
      )
    }

    // Runs after either branch, so cleanup items reach both the shared view model and the
    // fragment's own model.
    owner.mModel.onItemClick(module, position, item)
  }

}
