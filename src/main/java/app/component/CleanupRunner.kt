/*
 * Deletes, on the IO dispatcher, the items that a FileCleaner's loaders deliver, and reports each
 * one removed through onItem. The runner shares the cleaner's active and busy flags: busy marks a
 * run in progress and is cleared after the loop.
 */
package app.component

import android.util.Log
import app.core.values.CleanItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.crypto.base64.StringDecoder
import support.text.TextDecoder

class CleanupRunner(private val cleaner: FileCleaner, private val onItem: (CleanItem) -> Unit) {

    /**
     * Returns without doing any work when there are no loaders or when busy shows that another run
     * is in progress.
     */
    suspend fun run() = withContext(Dispatchers.IO) {
        val loaders = cleaner.loaders
        if (loaders.isNullOrEmpty()) {
            Log.d(
                StringDecoder.decode(byteArrayOf(), 163),
                TextDecoder.decode(byteArrayOf(), 109),
            )
            return@withContext
        }
        if (cleaner.busy.get()) {
            Log.d(
                TextDecoder.decode(byteArrayOf(), 228),
                TextDecoder.decode(byteArrayOf(), 205),
            )
            return@withContext
        }
        loaders.forEach { loader ->
            if (cleaner.active.get()) {
                cleaner.busy.set(true)
                loader.acceptsAll { t ->
                    t?.items?.forEach {
                        // onItem sees only items whose deletion returned true; null results and
                        // null item lists are skipped.
                        if (FileCleaner.removeItem(cleaner, it)) {
                            onItem.invoke(it)
                        }
                    }
                }
            }
        }
        cleaner.busy.set(false)
    }
}
