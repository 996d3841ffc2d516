/*
 * Deletes media items and keeps a shared group's entries and size totals in step with what was
 * removed. The executor holds a LiveValue of Quota, and that Quota's owner group is the working
 * state. cleanInSuspend reads the Quota once and deletes each item on the IO dispatcher. It then
 * prunes matching children from every entry of the group and switches to the main dispatcher to
 * publish the Quota and report totals to the listener. Settings come from a Builder and are read
 * once when the executor is constructed.
 */
package app.junk.exec

import android.provider.DocumentsContract
import android.util.Log
import app.base.AppComponentHolder
import app.binding.EventDispatcher
import app.data.BiConsumer
import app.data.Group2
import app.data.ListEntry
import app.data.MediaItem2
import app.data.Quota
import app.data.TriConsumer
import app.media.files.FileUtils2
import app.media.task.MediaTask
import text.codec.cipher.impl.StringCipher
import lib.observable.LiveValue
import app.crypto.base64.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class JunkExecutor(builder: Builder) {

    /**
     * threshold takes the builder's limit, or 0 when none was set.
     */
    val threshold = builder.limit ?: 0
    val items = builder.files
    val listener = builder.listener
    /**
     * Holds the current Quota; cleanInSuspend reads its owner and republishes the same object when
     * it finishes.
     */
    internal val pendingItems = LiveValue<Quota>()
    val running = AtomicBoolean(true)
    val paused = AtomicBoolean(false)

    suspend fun runCleanup(request: TriConsumer<Int, ListEntry, Group2>?) {
        withContext(Dispatchers.IO) {
            junkExecutorCoroutine(this@JunkExecutor, request)
        }
    }


    /**
     * Sets count to 103 on the given quota and pushes that same object so observers see the
     * change.
     */
    private fun markResumed(quota: Quota) {
        quota.count = 103
        pendingItems.update(quota)
        Log.d(StringCipher.decode(byteArrayOf(), 86), StringCipher.decode(byteArrayOf(), 28))
        EventDispatcher.onEvent(StringCipher.decode(byteArrayOf(), 124))
    }

    /**
     * Like markResumed but with count 101, and it dispatches no event.
     */
    private fun markPaused(quota: Quota) {
        quota.count = 101
        pendingItems.update(quota)
        Log.d(
            StringCipher.decode(byteArrayOf(), 230),
            StringDecoder.decode(byteArrayOf(), 64)
        )
    }

    /**
     * An item with a uri is deleted as a document through the app's content resolver, and any
     * exception gives false. Without a uri, deletion goes to FileUtils2 with the artist field
     * passed as the path.
     */
    fun delete(item: MediaItem2): Boolean {
        val uri = item.uri

        return if (uri != null) {
            try {
                val res = AppComponentHolder.application.contentResolver
                DocumentsContract.deleteDocument(res, uri)
                true
            } catch (e: Exception) {
                false
            }
        } else {
            FileUtils2.delete(item.artist)
        }
    }

    suspend fun cleanInSuspend(
        items: List<MediaItem2>,
        progress: BiConsumer<Int, MediaItem2?>?,
        onItem: ((MediaItem2) -> Unit)?,
        limit: Long?
    ) {
        var totalSize = 0L
        val deleted = mutableListOf<MediaItem2>()

        // The quota is read once here, and later changes in this call are written back through
        // this same object.
        val current = pendingItems.value
        val group = Ref.ObjectRef<Group2?>().apply { element = current?.owner }

        // createdAt acts as a running total: each match subtracts the item's duration, so 500 with
        // a 120 duration leaves 380, which is written back to the owner.
        val createdAt = Ref.LongRef().apply { element = current?.owner?.createdAt ?: 0L }

        withContext(Dispatchers.IO) {
            // With no owner group the deletion loop is skipped, but the main-thread step below
            // still runs.
            val clusterRef = group.element ?: return@withContext

            for (mediaItem in items) {
                // Waits before each deletion when a delay is given
                if (limit != null) delay(limit)

                if (delete(mediaItem)) {
                    // Drops every entry with the deleted file's path from the group and updates the sizes
                    val iterator = clusterRef.items?.iterator()

                    iterator?.let { iter ->
                        while (iter.hasNext()) {
                            val day = iter.next()
                            val childList = day.children
                            if (childList != null) {
                                // The cast lets matching children be removed in place through the
                                // iterator, which avoids a ConcurrentModificationException during
                                // traversal.
                                val innerIterator = (childList as MutableList<MediaItem2>).iterator()
                                while (innerIterator.hasNext()) {
                                    val child = innerIterator.next()

                                    // Matching is by artist, so one deleted item can match
                                    // children in several entries, adding its duration and
                                    // reporting progress once per match.
                                    if (child.artist == mediaItem.artist) {
                                        val id = child.artist
                                        Log.d(
                                            StringCipher.decode(byteArrayOf(), 167),
                                            StringCipher.decode(byteArrayOf(), 35) + id
                                        )

                                        totalSize += mediaItem.duration
                                        deleted.add(mediaItem)

                                        createdAt.element = createdAt.element - mediaItem.duration
                                        current?.owner?.createdAt = createdAt.element
                                        onItem?.invoke(mediaItem)
                                        progress?.accept(1, mediaItem)

                                        // The entry's timestamp drops by the child's own duration,
                                        // while the totals above use the deleted item's duration.
                                        day.timestamp -= child.duration
                                        innerIterator.remove()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        withContext(Dispatchers.Main) {
            Log.d(StringDecoder.decode(byteArrayOf(), 118), StringCipher.decode(byteArrayOf(), 66))
            current?.count = 105
            // count 105 is published and also sent to progress with a null item to mark the end of
            // the run.
            pendingItems.update(current!!)
            progress?.accept(105, null)
            listener?.onCleaned(totalSize, deleted)
        }
    }

    /**
     * Only limit and files have setters; listener is assigned directly.
     */
    class Builder {
        var files: List<MediaTask>? = null
        var limit: Int? = null
        var listener: Callback2? = null

        fun setLimit(ms: Int) = apply { this.limit = ms }
        fun setFiles(files: List<MediaTask>) = apply { this.files = files }
    }

    fun interface Callback2 {
        fun onCleaned(size: Long, items: List<MediaItem2>)
    }

    companion object {
        const val initialCount = 0
    }
}
