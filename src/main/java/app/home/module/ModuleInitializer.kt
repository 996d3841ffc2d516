package app.home.module

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.home.data2.HomeRepository
import app.media.info.ItemLayout
import app.model.bundle.UpdateInfo
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.ui.base.mvvm.BaseViewModel

/**
 * Base view model of the home module: it holds the module's repository, and the home menu's data that the
 * home screen observes once the view model has loaded it (see app.home.header.InitScenesBlock).
 */
abstract class ModuleInitializer(private val component: HomeRepository) : BaseViewModel() {

    val itemsLiveData = MutableLiveData<ItemLayout>()

    open fun moduleComponent(): HomeRepository = component

    /** A home menu item was tapped: its scene (the item's type) opens. */
    fun onMenuItemClick(context: Context, item: UpdateInfo) {
        ScenesManager.getInstance().startScene(context, item.type)
    }

    /** After a tap, the item's row is redrawn with the time of its use. */
    fun onItemClick(adapter: RecyclerView.Adapter<*>, position: Int, item: UpdateInfo) {
        item.updateTime = System.currentTimeMillis()
        adapter.notifyItemChanged(position)
    }
}
