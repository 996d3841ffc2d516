/*
 * Gives the UI the repository's live lists of media items and buckets, and starts bucket loading
 * in the view model's coroutine scope. A nested factory builds the view model around a given
 * repository.
 */
package app.gallery.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.model2.ItemRecord
import app.model2.Profile
import app.ui.base.mvvm.BaseViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import app.crypto.base64.StringDecoder

class GalleryViewModel(val dao: GalleryRepository) : BaseViewModel() {

    val videoBuckets: MutableLiveData<List<ItemRecord>> = dao.mediaItems
    val imageBuckets: MutableLiveData<List<Profile>> = dao.buckets

    /**
     * The coroutine is cancelled along with the view model, and any return value of the repository
     * call is discarded.
     */
    fun getBuckets(context: Context) {
        viewModelScope.launch {
            dao.getBuckets(context)
        }
    }

    companion object {
        const val defaultVersion = 0

        init {
            // Decoded on class load; the result is not used.
            StringDecoder.decode(byteArrayOf(), 252)
        }
    }

    @Suppress("UNCHECKED_CAST")
    class GalleryViewModelFactory(
        val dao: GalleryRepository
    ) : ViewModelProvider.Factory {

        /**
         * The requested class is ignored and a GalleryViewModel is always returned, so a request
         * for another type fails only where the caller uses the result.
         */
        override fun <T : ViewModel> create(clazz: Class<T>): T =
            GalleryViewModel(dao) as T
    }
}
