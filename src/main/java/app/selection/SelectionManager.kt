/*
 * Keeps an ordered list of selected media items and republishes it through LiveData after every
 * change. Each method edits the same ArrayList in place and assigns it as the value, so observers
 * receive that list itself rather than a copy.
 */
package app.selection

import androidx.lifecycle.MutableLiveData
import app.core.values.MediaItem

class SelectionManager {
    val selectionObservable = MutableLiveData<List<MediaItem>>()
    /**
     * Order is selection order; addItems and toggleSelection append an item only when it is
     * absent.
     */
    val selected = ArrayList<MediaItem>()

    companion object {
        private val sInstance by lazy(LazyThreadSafetyMode.NONE) { SelectionManager() }
        fun getInstance() = sInstance
    }

    fun clearSelection() {
        selected.clear();
        selectionObservable.value = selected
    }

    fun removeItem(item: MediaItem) {
        if(selected.contains(item))
            selected.remove(item)
        selectionObservable.value = selected
    }

    fun addItems(items: List<MediaItem>, replace: Boolean) {
        // Removing first moves already selected items to the end of the list
        if (replace)
            // Example: with [A,B,C], addItems([B,D], true) leaves [A,C] here and ends as
            // [A,C,B,D]; with replace false the result is [A,B,C,D].
            selected.removeAll(items)

        items.forEach {
            if(!selected.contains(it))
                selected.add(it)
        }

        selectionObservable.value = selected
    }

    fun toggleSelection(item: MediaItem) {
        if(!selected.contains(item))
            selected.add(item)
        else
            selected.remove(item)
        selectionObservable.value = selected
    }
}
