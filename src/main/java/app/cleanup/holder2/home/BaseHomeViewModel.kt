/*
 * Keeps the home menu data in a live value and handles item actions. Opening an item is handed to
 * the menu registry by the item's type. Refreshing an item stamps its time, redraws its row once
 * if auto-close was set, then saves or removes data in the background.
 */
package app.cleanup.holder2.home

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.base.ext.util.launchScoped
import app.cleanup.data.HomeRepository
import app.guide.ui.MenuItemRegistry
import app.mvvm.livedata.LiveValue
import app.ui.base.mvvm.BaseViewModel
import lib.strings.decode

open class BaseHomeViewModel(open val repository: HomeRepository) :
    BaseViewModel() {

    companion object {
        const val INITIAL = 0

        init {
            decode(byteArrayOf(), 105)
        }
    }

    val liveData = LiveValue<SortedBy>()

    fun openItem(context: Context, item: AutoSortHolder) {
        MenuItemRegistry.instance.open(context, item.type)
    }

    fun refreshItem(adapter: RecyclerView.Adapter<*>, position: Int, state: AutoSortHolder) {
        state.setUpdateTime(System.currentTimeMillis())
        // Clearing the flag here means only the first refresh of an item redraws its row.
        if (state.autoClose) {
            state.autoClose = false
            adapter.notifyItemChanged(position)
        }
        // Persist the list of the current home data that matches the item's kind
        launchScoped {
            if (state is GroupDescription) {
                // Nothing is written while liveData holds no value yet.
                liveData.value?.keys?.let {
                    repository.dataSource.saveItems(it)
                }
            } else {
                liveData.value?.entries?.let {
                    repository.dataSource.removeItems(it)
                }
            }
        }
    }

    override fun onCleared() {

    }
}
