/*
 * Hands the repository's media LiveData to the UI and starts bucket loading on request. Results
 * reach observers through that shared LiveData, not through a return value.
 */
package app.gallery.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.gallery.model.MediaItem
import app.gallery.repository.GalleryRepository
import app.ui.base.mvvm.BaseViewModel
import kotlinx.coroutines.launch

class EltaTorViewModel(val repository: GalleryRepository) : BaseViewModel() {

  /**
   * This is the repository's own LiveData instance, so anything the repository posts to it reaches
   * this ViewModel's observers.
   */
  val mediaItems: MutableLiveData<List<MediaItem>> = repository.mediaItems

  fun getBuckets(context: Context) {
    // The launch runs in viewModelScope, so the load is cancelled when the ViewModel is cleared.
    viewModelScope.launch {
      repository.getBuckets(context)
    }
  }

  class Factory(val repository: GalleryRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // Returns an EltaTorViewModel whatever modelClass is requested.
      return EltaTorViewModel(repository) as T
    }
  }
}
