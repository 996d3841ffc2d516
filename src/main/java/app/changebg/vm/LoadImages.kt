/*
 * Publishes the gallery's image list and, on the first call only, watches the external image store
 * so each change reloads the list in the view model's coroutine scope.
 */
package app.changebg.vm

import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import app.di.AppComponentRegistry
import kotlinx.coroutines.launch

suspend fun GalleryViewModel.loadImages() {
  imagesLiveData.value = queryImages()
  // Reloads started by the observer reach this check too; the stored observer stops them from
  // registering again.
  if (contentObserver == null) {
    val contentResolver = AppComponentRegistry.baseAppComponent.context().contentResolver
    // Reload the gallery whenever the external image store changes.
    val contentObserver = ChangeObserver({
      viewModelScope.launch { loadImages() }
    }, Handler())
    // Passing true also reports changes to individual image URIs beneath the collection.
    contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver)
    this.contentObserver = contentObserver
  }
}
