/*
 * Exposes two LiveData lists of history entries from the dao, picks one of them by a type key, and
 * inserts entries off the main thread; the nested factory lets ViewModelProvider build it with a
 * given dao.
 */
package app.gallery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.crypto.base64.Base64KeyDecoder
import app.history.model.HistoryEntry
import app.ui.base.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecycledViewModel(val dao: GalleryDao) : BaseViewModel() {

    val allItems: LiveData<List<HistoryEntry>> = dao.firstQueryItems
    val recycledItems: LiveData<List<HistoryEntry>> = dao.secondQueryItems

    fun insert(entry: HistoryEntry) {
        // viewModelScope cancels this insert if the view model is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            dao.insert(entry)
        }
    }

    /**
     * Returns recycledItems only when type equals the decoded key; any other string yields
     * allItems.
     */
    fun itemsFor(type: String): LiveData<List<HistoryEntry>> = when (type) {
        Base64KeyDecoder.decryptBase64(byteArrayOf(),0x00FF) -> recycledItems
        else -> allItems
    }

    class RecycledViewModelFactory(val dao: GalleryDao) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = RecycledViewModel(dao) as T
    }
}
