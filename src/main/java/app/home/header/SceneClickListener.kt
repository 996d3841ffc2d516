package app.home.header

import android.view.View
import app.model.bundle.ExtendedUpdateInfo
import app.ui.base.OnItemClickListener
import app.widget.recycler.ItemAdapter
import com.vellafen.vest.green11Cleanup.ui.HomeFragment

class SceneClickListener(
    val owner: HomeFragment,
    val binding: ItemAdapter,
) : OnItemClickListener<ExtendedUpdateInfo> {

    override fun onItemClick(v: View, position: Int, item: ExtendedUpdateInfo) {
        owner.getHomeModel().onSceneClick(owner.requireContext(), item)
        owner.getHomeModel().onItemClick(binding, position, item)
    }
}
