/*
 * Runs one junk-scan pass on the IO dispatcher. It walks each loader of the FileCleaner and
 * gathers the Tiles each loader reports into a Playlist held by a RetryPolicy. That policy is
 * scheduled before the loop and again after it. The cleaner's running flag keeps passes from
 * overlapping. The enabled flag is read once per loader.
 */
package app.component

import android.util.Log
import app.binding.EventDispatcher
import app.core.values.Playlist
import app.core.values.RetryPolicy
import app.core.values.Tile
import app.text.codec.EncodedStringResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import lib.core.support.callback.Consumer
import app.crypto.base64.StringDecoder

class JunkScanCoroutine(private val fileCleaner: FileCleaner) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // maxAttempts is 100 for the first schedule and becomes 102 before the final one, so
            // the scheduler sees the same object twice in different states.
            val retry = RetryPolicy().apply { maxAttempts = 100 }
            fileCleaner.scheduler.schedule(retry)
            Log.d(
                EncodedStringResolver.resolve(byteArrayOf(), 77),
                StringDecoder.decode(byteArrayOf(), 74)
            )
            EventDispatcher.reportError(EncodedStringResolver.resolve(byteArrayOf(), 36))
            val playlist = Playlist(duration = 0L, tiles = ArrayList())
            // The playlist is attached before any tile arrives, so later progress notifications
            // see the list grow through retry.
            retry.backoff = playlist
            val with = fileCleaner.loaders
            if ((with == null) || with.isEmpty()) {
                Log.d(
                    StringDecoder.decode(byteArrayOf(), 25),
                    StringDecoder.decode(byteArrayOf(), 73)
                )
                FileCleaner.notifyEnd(fileCleaner, retry)
                return@withContext
            }
            // A pass already running ends this one through notifyEnd, and running is left
            // unchanged.
            if (fileCleaner.running.get()) {
                FileCleaner.notifyEnd(fileCleaner, retry)
                Log.d(
                    EncodedStringResolver.resolve(byteArrayOf(), 171),
                    StringDecoder.decode(byteArrayOf(), 218)
                )
                return@withContext
            }
            for (i in with) {
                if (fileCleaner.enabled.get()) {
                    fileCleaner.running.set(true)
                    // Each tile adds its id to duration, so ids 3 and 5 give 8. When acceptsAll
                    // returns true, progress is notified once more and the pass waits 100 ms.
                    if (i.acceptsAll(object : Consumer<Tile> {
                            override fun accept(value: Tile) {
                                playlist.tiles?.add(value)
                                playlist.duration += value.id
                                FileCleaner.notifyProgress(fileCleaner, retry)
                            }
                        })
                    ) {
                        FileCleaner.notifyProgress(fileCleaner, retry)
                        delay(100)
                    }
                }
            }
            val used = FileCleaner.CHAIN_STATE_TERMINATED
            retry.maxAttempts = 102
            fileCleaner.scheduler.schedule(retry)
            Log.d(
                StringDecoder.decode(byteArrayOf(), 210),
                StringDecoder.decode(byteArrayOf(), 178)
            )
            EventDispatcher.reportError(EncodedStringResolver.resolve(byteArrayOf(), 59))
            // Only this path clears running; the early returns never set it.
            fileCleaner.running.set(false)
        }
    }
}
