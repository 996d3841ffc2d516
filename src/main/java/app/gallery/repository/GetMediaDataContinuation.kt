package app.gallery.repository

import android.content.Context

// Coroutine body that loads one page of media through the view model's repository.
internal class GetMediaDataContinuation(
    private val viewModel: GalleryViewModel,
    private val context: Context, private val bucket: String,
    private val limit: Int,
    private val offset: Int,
    private val sortOder: String
) {
    internal suspend fun load(): Unit =
        viewModel.repository.getMediaData(context, bucket, limit, offset, sortOder)
}
