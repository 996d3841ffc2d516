/*
 * Assembles JunkExecutor instances from fixed lists of MediaTask objects. Each factory method
 * builds a fresh task queue and picks a parallel limit from the full flag. It then passes the
 * limit, the queue and the optional listener through a JunkExecutor.Builder. The light variant
 * uses smaller limits and a different task mix. The two cleaner helpers build a new
 * SinglePackageCleaner on every call, so executors never share a task instance from them.
 */
package app.client.pipeline

import app.junk.exec.JunkExecutor
import app.cache.clean.task.SinglePackageCleaner
import app.cache.scan.DatabaseCacheScanner
import app.cache.scan.DirectoryCacheScanner
import app.cache.scan.DocumentFileLister
import app.cache.scan.DocumentTreeScanner
import app.cache.scan.ListFetchStage
import app.media.task.MediaTask
import app.crypto.base64.StringDecoder

/**
 * Builds junk executors from fixed task lists.
 */
object ClientFactory {

    fun newJunkExecutor(
        dialog: JunkExecutor.Callback2? = null,
        full: Boolean = false
    ): JunkExecutor {
        val queue = mutableListOf<MediaTask>()
        // With full set the limit is 64; otherwise it is 4.
        val par = if (full) 64 else 4

        primaryCleanerTask()
        // The standard queue holds four tasks, run under the limit chosen above.
        queue += mutableListOf<MediaTask>(
            secondaryCleanerTask(),
            DatabaseCacheScanner(),
            DirectoryCacheScanner(),
            DocumentTreeScanner()
        )

        val builder = JunkExecutor.Builder()
        builder.setLimit(par)
        builder.setFiles(queue)
        builder.listener = dialog
        return JunkExecutor(builder)
    }

    fun newLightJunkExecutor(
        dialog: JunkExecutor.Callback2? = null,
        full: Boolean = false
    ): JunkExecutor {
        val queue = mutableListOf<MediaTask>()
        // This is half of the standard variant's limits: 32 when full, otherwise 2.
        val par = if (full) 32 else 2

        primaryCleanerTask()
        // The light queue swaps in ListFetchStage and DocumentFileLister and uses the primary
        // cleaner in place of the secondary one.
        queue += mutableListOf<MediaTask>(
            primaryCleanerTask(),
            ListFetchStage(),
            DirectoryCacheScanner(),
            DocumentFileLister()
        )

        val builder = JunkExecutor.Builder()
        builder.setLimit(par)
        builder.setFiles(queue)
        // The listener may be null, since the callback parameter defaults to null.
        builder.listener = dialog
        return JunkExecutor(builder)
    }

    fun primaryCleanerTask(): MediaTask {
        return SinglePackageCleaner(
            StringDecoder.decode(byteArrayOf(), 0x1A),
            StringDecoder.decode(byteArrayOf(), 0x8E)
        )
    }

    fun secondaryCleanerTask(): MediaTask {
        return SinglePackageCleaner(
            StringDecoder.decode(byteArrayOf(), 0x27),
            StringDecoder.decode(byteArrayOf(), 0xA3)
        )
    }
}
