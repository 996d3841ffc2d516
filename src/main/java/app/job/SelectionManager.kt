/*
 * Keeps the current selection of recycled items as an observable LiveData list, shared through a
 * lazily created singleton. Both mutators copy the current list, change the copy and publish the
 * copy as a new value, so observers get a fresh list on every call. Setting LiveData's value must
 * happen on the main thread.
 */
package app.job

import androidx.lifecycle.MutableLiveData
import recycled.entity.RecycledItem
import kotlin.LazyThreadSafetyMode

class SelectionManager {

    val selectedItems = MutableLiveData<List<RecycledItem>>()

    companion object {

        @get:JvmName("instance")
        val instance by lazy(LazyThreadSafetyMode.NONE) {
            SelectionManager()
        }

        init {
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 4)
        }

        fun getInstance() = instance
    }

    fun removeItem(item: RecycledItem){
        val items = mutableListOf<RecycledItem>()
        selectedItems.value?.let {
            items.addAll(it)
        }
        if (items.contains(item)){
            items.remove(item)
        }
        selectedItems.value = items
    }

    /**
     * Example: with [A, B], adding [B, C] gives [A, B, C]. Removing [A] then gives [B, C], and
     * removeAll drops every equal entry.
     */
    fun updateItems(needAdd:List<RecycledItem>,isRemove:Boolean) {
        val items = mutableListOf<RecycledItem>()
        selectedItems.value?.let {
            items.addAll(it)
        }
        if (isRemove){
            items.removeAll(needAdd)
        }else{
            needAdd.forEach {
                if (!items.contains(it)){
                    items.add(it)
                }
            }
        }
        selectedItems.value = items
    }

}
