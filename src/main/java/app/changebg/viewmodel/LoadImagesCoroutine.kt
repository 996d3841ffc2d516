/*
 * Loads the gallery image list into images. It then registers one media-store observer whose
 * change callback relaunches this same load in viewModelScope.
 */
package app.changebg.viewmodel

import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import app.base.AppComponentHolder
import kotlinx.coroutines.launch

suspend fun GalleryViewModel.loadImages(){
    var imagesTmp = queryImages()
    images.setValueEx(imagesTmp)

    // Reload the images whenever the media store reports a change
    if (contentObserver == null) {
        val contentResolver = AppComponentHolder.baseAppComponent.context().contentResolver
        val callback: (Boolean)->Unit = {
            viewModelScope.launch { loadImages() }
        }
        val observer = MediaStoreObserver(callback, Handler())
        contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
        // Storing the observer makes the null check skip registration on later reloads, so
        // observers never stack up.
        contentObserver = observer
    }
}
