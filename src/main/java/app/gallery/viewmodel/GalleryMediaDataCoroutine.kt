/*
 * Suspend extension that forwards a paged, filtered and sorted media query to the view model's
 * dao; whatever the call yields is not returned.
 */
package app.gallery.viewmodel

import android.content.Context

internal suspend fun GalleryViewModel.galleryMediaDataCoroutine(
    context: Context,
    selection: String,
    page: Int,
    pageSize: Int,
    sortOrder: String,
) {
    dao.getMediaData(context,selection,page,pageSize,sortOrder)
}
