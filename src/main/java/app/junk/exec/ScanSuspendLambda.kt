/*
 * On the IO dispatcher, scans each item while running is set and passes onItem every child of a
 * scanned ListEntry for which delete returns true. The paused flag is set during the scan and
 * cleared at the end, so a call made in the meantime returns early.
 */
package app.junk.exec

import android.util.Log
import app.crypto.base64.StringDecoder
import support.text.TextDecoder
import app.data.ListEntry
import app.data.MediaItem2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun scanSuspend(
    cleaner: JunkExecutor,
    onItem: (MediaItem2) -> Unit
) {
    withContext(Dispatchers.IO) {
        if (cleaner.items == null || cleaner.items.isEmpty()) {
            Log.d(
                TextDecoder.decode(byteArrayOf(), 143),
                TextDecoder.decode(byteArrayOf(), 1)
            )
            return@withContext
        }
        // a scan is already in progress
        if (cleaner.paused.get()) {
            Log.d(
                StringDecoder.decode(byteArrayOf(), 227),
                StringDecoder.decode(byteArrayOf(), 191)
            )
            return@withContext
        }
        for (item in cleaner.items) {
            if (cleaner.running.get()) {
                cleaner.paused.set(true)
                // A null entry or null children list is skipped by the safe calls.
                item.scanFiles { o ->
                    (o as ListEntry?)?.children?.forEach { mediaItem: MediaItem2 ->
                        if (cleaner.delete(mediaItem)) {
                            onItem(mediaItem)
                        }
                    }
                }
            }
        }
        // Only the path that reaches the loop clears paused; both early returns leave it
        // unchanged.
        cleaner.paused.set(false)
    }
}
