/*
 * Hands the repository's own LiveData objects to the UI, so observers of this view model see
 * whatever the repository posts to them. The nested Factory lets a ViewModelProvider build the
 * view model with a given repository.
 */
package app.gallery.repository

import app.gallery.model.MediaEntry
import app.gallery.model.MediaItem
import app.ui.base.mvvm.BaseViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData

class GalleryViewModel(val repository: GalleryRepository) : BaseViewModel() {

    val mediaItems: MutableLiveData<List<MediaItem>> = repository.mediaItems
    val buckets: MutableLiveData<List<MediaEntry>> = repository.buckets

    class Factory(private val repository: GalleryRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and returns a GalleryViewModel whatever is asked for, hence the
            // unchecked cast.
            return GalleryViewModel(repository) as T
        }
    }
    companion object{
        internal const val INITIAL_PAGE = 0
    }
}
