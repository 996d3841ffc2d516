/*
 * Carries a view model and context into one suspend getBuckets repository call.
 */
package app.eltator

import android.content.Context

class BucketsContinuation(

    val viewModel: EltaTorViewModel,

    val context: Context
){
    suspend fun invokeSuspend() {
        viewModel.repository.getBuckets(context)
    }
}
