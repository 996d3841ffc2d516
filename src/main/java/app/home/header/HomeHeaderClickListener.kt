package app.home.header

import android.view.View
import app.cleanup.model.CleanupItem
import app.scenes.tools.menu.ToolsMenuViewModel
import app.ui.base.BaseListAdapter

class HomeHeaderClickListener(
    private val fragment: SelectHelper,
    private val adapter: TaskAdapter
) : BaseListAdapter.OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, data: Any) {
        val menu = data as YpUserInfo
        if (data is CleanupItem) {
            fragment.homeFragment.getSharedViewModel<ToolsMenuViewModel>()
                .onMenuItemClick(fragment.homeFragment.requireActivity(), data)
        } else {
            fragment.homeFragment.getHomeModel()
                .onMenuItemClick(fragment.homeFragment.requireActivity(), menu)
        }
        fragment.homeFragment.getHomeModel().onItemClick(adapter, position, menu)
    }
}
