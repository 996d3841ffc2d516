/*
 * Removes a list of media items through a FileCleaner on the IO dispatcher and subtracts each
 * matched item's size from the current result state and its tiles. It then republishes that state
 * and reports the freed total on the main dispatcher. The freed total, the freed item list and the
 * remaining duration are shared by both blocks. The main block reads them only after the IO block
 * has finished.
 */
package app.component

import android.util.Log
import app.core.values.MediaItem
import app.text.codec.EncodedStringResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.crypto.base64.StringDecoder

class CleanJunkSuspend(
    private val fileCleaner: FileCleaner,
    private val delta: List<MediaItem>
) {
    /**
     * The remaining count starts from the state's backoff duration, or 0 when there is no state or
     * backoff.
     */
    suspend fun run() {
        var savedLong = 0L
        val savedGroups = ArrayList<MediaItem>()
        val savedState = fileCleaner.resultLiveData.value
        val savedCode = savedState?.backoff
        var remaining = savedState?.backoff?.duration ?: 0L

        withContext(Dispatchers.IO) {
            // Without a backoff no item is processed, so the callback gets 0 and an empty list.
            if (savedCode != null) {
                for (item in delta) {
                    val matched = fileCleaner.removeItem(item)
                    fileCleaner.removeItem(item)
                    if (matched) {
                        // Counts the item as freed and lowers the remaining size accordingly
                        fun removeItem() {
                            savedLong += item.size
                            savedGroups.add(item)
                            remaining -= item.size
                            savedState?.backoff?.duration = remaining
                        }
                        // An item is skipped when the backoff has no tiles.
                        for (tile in savedCode.tiles ?: continue) {
                            val itemIterator = tile.items?.iterator() ?: continue
                            while (itemIterator.hasNext()) {
                                val candidate = itemIterator.next()
                                // Every tile entry with the same path counts once, so an item of
                                // size 200 found in two tiles lowers a duration of 500 to 100 and
                                // adds 400 to the total.
                                if (candidate.path == item.path) {
                                    Log.d(
                                        /* tag = */ StringDecoder.decode(
                                            byteArrayOf(), 52
                                        ),
                                        /* msg = */ StringDecoder.decode(
                                            byteArrayOf(), 18
                                        ) + candidate.path
                                    )
                                    removeItem()
                                    tile.id -= candidate.size
                                    // Removing through the iterator lets the list shrink while it
                                    // is being walked.
                                    itemIterator.remove()
                                }
                            }
                        }
                    }
                }
            }
        }

        withContext(Dispatchers.Main) {
            Log.d(
                /* tag = */ EncodedStringResolver.decode(
                    byteArrayOf(), 77
                ),
                /* msg = */ EncodedStringResolver.decode(
                    byteArrayOf(), 191
                )
            )
            savedState?.maxAttempts = 105
            // This throws if no state was present at the start.
            fileCleaner.resultLiveData.value = savedState!!
            fileCleaner.callback?.onResult(savedLong, savedGroups)
        }
    }
}
