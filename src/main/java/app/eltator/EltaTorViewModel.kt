/*
 * Gallery view model whose buckets LiveData is the repository's mediaItems object itself, so
 * observers see whatever the repository posts there. Factory hands it to ViewModelProvider built
 * around a given repository.
 */
package app.eltator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.crypto.base64.Base64KeyDecoder
import app.model2.ItemRecord
import app.gallery.viewmodel.GalleryRepository
import app.ui.base.mvvm.BaseViewModel

class EltaTorViewModel(val repository: GalleryRepository) : BaseViewModel() {

    val buckets: MutableLiveData<List<ItemRecord>> = repository.mediaItems

    class Factory(
        val repository: GalleryRepository
    ) : ViewModelProvider.Factory {

        /**
         * Ignores modelClass and always returns an EltaTorViewModel cast to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return EltaTorViewModel(repository) as T
        }
    }

    companion object{
        /**
         * JvmField exposes this to Java as a plain static field.
         */
        @JvmField
        val DEFAULT_FLAG = 0

        // Result is discarded; only the call runs at class initialization.
        init {
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 21)
        }
    }
}
