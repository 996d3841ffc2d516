/*
 * Bundles a view model, context, bucket id, page index, page size and sort order for one suspend
 * getMediaData repository call.
 */
package app.eltator

import android.content.Context

class MediaDataContinuation(

    val viewModel: EltaTorViewModel,

    val context: Context,

    val bucketId: String,

    val pageIndex: Int,

    val pageSize: Int,

    val sortOrder: String
){

    suspend fun invokeSuspend() {
        viewModel.repository.getMediaData(context, bucketId, pageIndex, pageSize, sortOrder)
    }
}
