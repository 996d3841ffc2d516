package app.gallery.repository

import android.content.Context

// Coroutine body that loads the bucket list through the view model's repository.
internal class GetBucketsContinuation(
    private val viewModel: GalleryViewModel,
    private val context: Context
) {
    internal suspend fun load() = viewModel.repository.getBuckets(context)
}
