package app.home.header

import android.view.View

import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.vest.green11Cleanup.ui.HomeFragment
import app.ui.base.BaseListAdapter
import app.model.bundle.UpdateInfo
import app.cleanup.model.CleanupItem

class HomeItemSelectListener(
    @JvmField val owner: HomeFragment,
    @JvmField val adapter: MultiTypeAdapter
) : BaseListAdapter.OnItemClickListener<UpdateInfo> {

    /**
     * Called when an item in the RecyclerView is selected.
     *
     * @param position The position of the item within the adapter's data set.
     */
    override fun onItemClick(view: View, position: Int, param: UpdateInfo) {
        when (param) {
            is CleanupItem -> {
                owner.sharedViewModel.onMenuItemClick(owner.requireActivity(), param)
            }
            else -> {
                owner.mModel.onMenuItemClick(owner.requireActivity(), param)
            }
        }
        owner.mModel.onItemClick(adapter, position, param)
    }
}
