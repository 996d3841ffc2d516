package app.home.header

import android.view.View

import app.adapter.MenuAdapter
import app.ui.base.BaseListAdapter
import app.model.bundle.UpdateInfo
import app.cleanup.model.CleanupItem

class HomeItemClickListener2(
    @JvmField val owner: HomeMenuCallbacks,
    @JvmField val adapter: MenuAdapter
) : BaseListAdapter.OnItemClickListener<UpdateInfo> {

    /**
     * Called when an item in the RecyclerView is selected.
     *
     * @param position The position of the item within the adapter's data set.
     */
    override fun onItemClick(view: View, position: Int, param: UpdateInfo) {
        when (param) {
            is CleanupItem -> {
                owner.`this$0`.getSharedViewModel().onMenuItemClick(owner.`this$0`.requireActivity(), param)
            }
            else -> {
                owner.`this$0`.getHomeModel().onMenuItemClick(owner.`this$0`.requireActivity(), param)
            }
        }
        owner.`this$0`.getHomeModel().handleItemClick(adapter, position, param)
    }

}
