/*
 * Exposes the repository's two filtered lists to the UI and runs inserts on a background
 * coroutine. Factory hands ViewModelProvider a RecycledViewModel built around the given
 * repository.
 */
package app.gallery.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import recycled.entity.RecycledItem
import app.ui.base.mvvm.BaseStateViewModel
import app.text.codec.EncodedStringResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecycledViewModel(val repository: RecycledRepository) : BaseStateViewModel() {
    /**
     * These are the repository's own LiveData objects, so observers here see the same updates as
     * anyone else holding that repository.
     */
    val recycledItems: LiveData<List<RecycledItem>> = repository.recycledItems
    val trashedItems: LiveData<List<RecycledItem>> = repository.trashedItems

    fun insert(item: RecycledItem) {
        // The job runs on the IO dispatcher and is tied to viewModelScope, which cancels it when
        // the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.insert(item)
        }
    }

    // Only the one encoded filter selects the trashed list; anything else falls back to the recycled list.
    fun getFilteredItems(filter: String): LiveData<List<RecycledItem>> {
        return if (filter == EncodedStringResolver.decode(byteArrayOf(),0x48)) trashedItems else recycledItems
    }

    class Factory(val repository: RecycledRepository) : ViewModelProvider.Factory {
        /**
         * This returns a RecycledViewModel whatever modelClass is requested, so it must only be
         * used for that class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RecycledViewModel(repository) as T
        }
    }
}
