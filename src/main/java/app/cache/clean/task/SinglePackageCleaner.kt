/*
 * Scans and deletes cleanable files for the one package held in packageName. scanFiles looks up
 * stored items for that single name and groups them with PackageGrouper. It then scans them with a
 * scanner picked by SDK level, and deleteFiles removes the child paths of an entry.
 */
package app.cache.clean.task

import android.os.Build
import android.util.Log
import app.crypto.base64.Base64KeyDecoder
import app.data.ListEntry
import app.data.store.ItemRepository
import app.junk.exec.PackageGrouper
import app.media.files.FileUtils2
import app.media.task.MediaTask
import app.scan.base.DirectoryScanner
import app.scan.base.DocumentScanner
import app.scan.base.ScanCallback
import items.core.util.function.Consumer2
import app.crypto.base64.StringDecoder

class SinglePackageCleaner(
    var packageName: String,
    label: String
) : MediaTask() {
    /**
     * Assigned only when scanFiles gets past both early returns; earlier reads throw
     * UninitializedPropertyAccessException.
     */
    lateinit var cleanStrategy: ScanCallback

    companion object {
        init {
            // Decoded when the class loads; the result is not used.
            Base64KeyDecoder.decode(byteArrayOf(), 141)
        }
    }

    override fun scanFiles(callback: Consumer2<ListEntry>): Boolean {
        // An empty name returns false without calling the callback or the repository.
        if (packageName.isEmpty()) {
            return false
        }
        
        val packageNames = listOf(packageName)
        
        val artistMap = ItemRepository.instance.loadItems(packageNames)
        Log.i(
            StringDecoder.decode(byteArrayOf(), 51) + packageName,
            Base64KeyDecoder.decode(byteArrayOf(), 86) + artistMap?.size
        )
        
        // Unlike the empty-name case, this failure first sends one empty ListEntry to the
        // callback. A caller therefore gets a result even when nothing was found.
        if (artistMap.isNullOrEmpty()) {
            Log.e(
                StringDecoder.decode(byteArrayOf(), 228) + packageName,
                Base64KeyDecoder.decode(byteArrayOf(), 213)
            )
            callback.accept(ListEntry())
            return false
        }
        
        cleanStrategy = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DocumentScanner()
        } else {
            DirectoryScanner()
        }
        
        val pathToArtistMap = PackageGrouper.groupByPackage(packageNames, artistMap)
        
        // The map holds at most the one requested package, scanned with 1 as the last argument.
        cleanStrategy.scan(pathToArtistMap, callback::accept, 1)
        
        return true
    }

    override fun deleteFiles(entry: ListEntry): Boolean {
        return try {
            // Null children return true with nothing deleted. An exception from any delete ends
            // the loop and returns false.
            entry.children?.forEach { child ->
                FileUtils2.delete(child.artist)
            }
            true
        } catch (e: Exception) {
            false
        }
    }
}
