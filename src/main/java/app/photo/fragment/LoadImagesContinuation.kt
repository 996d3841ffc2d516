/*
 * Queries the images into the view model's live list, and on the first call registers a media
 * store observer whose callback reruns this load, so later changes refresh the list.
 */
package app.photo.fragment

import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun PhotoViewModel.`loadImages`() {
    val imageList = queryImages()
    images.value = imageList
    //首次加载后只注册一次媒体库监听，图片变化时重新加载
    if (observer == null) {
        val contentResolver = application.contentResolver
        // Handler() binds to the calling thread's Looper, so change callbacks are delivered on
        // that thread.
        val contentObserver = CallbackContentObserver({ viewModelScope.launch { loadImages() } }, Handler())
        contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true, contentObserver)
        observer = contentObserver
    }
}
