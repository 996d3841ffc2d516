package app.home.header

import android.view.View
import app.cleanup.model.CleanupItem
import app.model.bundle.UpdateInfo
import app.ui.base.OnItemClickListener
import home.module.HomeModule

class HomeItemClickListener(
  val owner: Owner,
  val module: HomeModule
) : OnItemClickListener<UpdateInfo> {

  override fun onItemClick(
    v: View,
    position: Int,
    item: UpdateInfo
  ) {

    if (item is CleanupItem) {
      owner.fragment.getToolsMenuViewModel()
        .onMenuItemClick(owner.fragment.requireActivity(), item)
    } else {
      owner.fragment.getHomeModel().handleItem(
        owner.fragment.requireActivity(),
        item
      )
    }

    owner.fragment.getHomeModel().handleClick(module, position, item)
  }

}
