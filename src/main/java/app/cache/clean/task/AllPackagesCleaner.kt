/*
 * Finds cleanable files for every installed app that is neither this app nor a system app, and
 * deletes the files of an entry chosen later. scanFiles lists those packages and loads stored
 * items for their names from ItemRepository. It then groups the items by package with
 * PackageGrouper and hands the groups to a scanner picked by SDK level, which reports entries
 * through the callback. deleteFiles then removes each child path of an entry.
 */
package app.cache.clean.task

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import android.util.Log
import app.base.AppComponentHolder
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

class AllPackagesCleaner : MediaTask() {
    /**
     * Assigned only inside scanFiles, after the repository lookup succeeds. Reading it before a
     * successful scan throws UninitializedPropertyAccessException.
     */
    lateinit var cleanStrategy: ScanCallback

    override fun scanFiles(callback: Consumer2<ListEntry>): Boolean {
        val context = AppComponentHolder.baseAppComponent.application
        val packages = getInstalledPackagesList(context)
        
        Log.i(
            StringDecoder.decode(byteArrayOf(), 196),
            Base64KeyDecoder.decode(byteArrayOf(), 75) + packages.size
        )
        
        val packageNames = packages.map { it.packageName }
        val artistMap = ItemRepository.instance.loadItems(packageNames)
        Log.i(
            Base64KeyDecoder.decode(byteArrayOf(), 242),
            StringDecoder.decode(byteArrayOf(), 31) + artistMap?.size
        )
        
        // A null or empty lookup returns false before any scanner is built. The callback then
        // receives nothing and cleanStrategy stays unassigned.
        if (artistMap.isNullOrEmpty()) {
            Log.e(
                Base64KeyDecoder.decode(byteArrayOf(), 120),
                StringDecoder.decode(byteArrayOf(), 92)
            )
            return false
        }
        
        val pathToArtistMap = PackageGrouper.groupByPackage(packageNames, artistMap)
        
        // API level 30 (R) and above scan with DocumentScanner; lower levels use DirectoryScanner.
        cleanStrategy = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DocumentScanner()
        } else {
            DirectoryScanner()
        }
        // callback::accept adapts the Consumer2 to the scanner's function parameter. This class
        // passes 16 as the last argument, where PackageCleaner passes 1.
        cleanStrategy.scan(pathToArtistMap, callback::accept, 16)
        
        return true
    }
    
    override fun deleteFiles(entry: ListEntry): Boolean {
        return try {
            // A null children list deletes nothing and still returns true. An exception from any
            // delete ends the loop and returns false, and files deleted before it stay deleted.
            entry.children?.forEach { child ->
                FileUtils2.delete(child.artist)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    // Installed apps other than this one, without system apps.
    private fun getInstalledPackagesList(
        context: Context
    ): List<PackageInfo> {
        // Flags 0 asks only for basic package info. Packages whose applicationInfo is null are
        // dropped, since their system flag cannot be checked.
        return context.packageManager.getInstalledPackages(0)
            .filterNotNull()
            .filter { packageInfo ->
                val appInfo = packageInfo.applicationInfo
                    ?: return@filter false

                val notSelf =
                    packageInfo.packageName != context.packageName

                val notSystemApp =
                    (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0

                notSelf && notSystemApp
            }
    }

    companion object {
        init {
            // Decoded when the class loads; the result is not used.
            StringDecoder.decode(byteArrayOf(), 12)
        }
    }
}
