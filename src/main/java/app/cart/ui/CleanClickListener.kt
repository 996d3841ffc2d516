/*
 * When clicked, this listener takes the stored favorites, reports a share event, shows a dialog
 * and then runs a TimeoutTask in the fragment's lifecycleScope. The task runs three blocks over
 * the same favorites list: the first inserts each item's image into the media store, the second
 * changes the dialog text and the third dismisses the dialog.
 */
package app.cart.ui

import analytics.EventReporter
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.ext.context.getAppContext
import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder
import app.data.MediaItem2
import app.favorites.store.FavoriteStore
import app.media.MediaStoreHelper
import app.timeout.TimeoutTask
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CleanClickListener(private val viewModel: ImageCleanFragment) : View.OnClickListener {
    override fun onClick(view: View) {

        val favorites = FavoriteStore.instance.items
        // With no favorites, nothing is reported and no dialog appears.
        if (favorites.isEmpty()) return

        // adapter2 chooses the event's second argument: 2 and 4 each have their own value, and
        // every other value uses the fallback.
        val entry = when (viewModel.viewModel.adapter2) {
            2 -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 90)
            4 -> StringDecoder.decode(byteArrayOf(), 233)
            else -> Base64KeyDecoder.decryptBase64(byteArrayOf(), 226)
        }
        EventReporter.reportShare(
            StringDecoder.decode(byteArrayOf(), 239),
            entry
        )


        viewModel.showDialog(Base64KeyDecoder.decryptBase64(byteArrayOf(), 153))
        // Touching outside the dialog does not close it, so it stays until the last block
        // dismisses it.
        viewModel.setCanceledOutside(false)

        // Blocks run one after another; each one suspends until its work resumes it.
        viewModel.lifecycleScope.launch {
            TimeoutTask(null)
                .apply {
                    addBlock(ClearCacheBlock(favorites))
                    addBlock(StepBlock(favorites))
                    // The last block dismisses the dialog and resumes at once, which lets await
                    // return.
                    addBlock(object : TimeoutTask.Block() {
                        override suspend fun execute(): Any? {
                            return suspendCoroutine<Boolean> { cont ->
                                val step = TimeoutTask.StepContinuation(cont)
                                viewModel.dismissDialog()
                                step.resume(true)
                            }
                        }
                    })
                }
                .await()
        }
    }

    /**
     * Each item's artist value is passed to insertImage on the IO dispatcher, and a null artist
     * throws before the step resumes.
     */
    inner class ClearCacheBlock(private val items: ArrayList<MediaItem2>) : TimeoutTask.Block() {
        override suspend fun execute(): Any? {
            return suspendCoroutine<Boolean> { cont ->
                val step = TimeoutTask.StepContinuation(cont)
                viewModel.scope.launch(Dispatchers.IO) {
                    items.forEach { item ->
                        MediaStoreHelper().insertImage(getAppContext(), item.artist!!)
                    }
                    // The block waits 2000 ms after the inserts before the next block may start.
                    delay(2000)
                    step.resume(true)
                }
            }
        }
    }


    /**
     * This block swaps the dialog message, then holds for 1000 ms before the final block runs.
     */
    inner class StepBlock(items: ArrayList<MediaItem2>) : TimeoutTask.Block() {
        override suspend fun execute(): Any? {
            return suspendCoroutine<Boolean> { cont ->
                val step = TimeoutTask.StepContinuation(cont)
                viewModel.scope.launch {
                    // showDialog is a UI call, so it is switched to the main thread whatever
                    // dispatcher the scope uses.
                    withContext(Dispatchers.Main) {
                        viewModel.showDialog(StringDecoder.decode(byteArrayOf(), 10))
                    }
                    delay(1000)
                    step.resume(true)
                }
            }
        }
    }
}
