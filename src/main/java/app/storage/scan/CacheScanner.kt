/*
 * Measures, on external storage, the files or folders named for each package's items and reports
 * one Tile per package. Each item is resolved to a name under the storage root, and each existing
 * entry with a positive size becomes a MediaItem. The Tile carries the package's title, icon,
 * total size and those items, and is passed to the callback. A set skip flag cancels one whole
 * run, and clearing the running flag stops the scan before the next package.
 */
package app.storage.scan

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import app.common.crypto.codec.text.StringResolver
import app.di.AppComponentRegistry
import app.core.values.MediaItem
import app.core.values.Tile
import app.files.FileUtils2
import app.items.model.ItemDetail
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

class CacheScanner : BaseScanner() {
    companion object {
        init {
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 218)
        }
    }

    override fun scan(
        groupedItems: Map<String, List<ItemDetail>>,
        source: Int,
        callback: Consumer<Tile>
    ) {
        val currentSource = source
        // A pending skip request swallows exactly one run
        if (skipNext.get()) {
            skipNext.set(false)
            return
        }
        // Re-arming here keeps a stop left over from an earlier run from ending this run before
        // its first package.
        running.set(true)

        val storagePath = FileUtils2.getExternalStoragePath()
        // With no storage root, nothing is scanned and no tile is sent.
        if (storagePath.isEmpty()) {
            Log.e(
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 217),
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 165)
            )
            return
        }

        for ((pkg, items) in groupedItems) {
            // The flag is read only between packages, so a stop still lets the current package
            // finish and send its tile.
            if (!running.get()) break
            var packageTitle = ""
            val resolved = mutableListOf<MediaItem>()
            var totalPackageSize = 0L

            for (item in items) {
                // The title comes from the first item with a non-null, non-empty author; for
                // authors null then "A", the title is "A".
                if (packageTitle.isEmpty()) packageTitle = item.author ?: ""

                val dirName = StringResolver.resolve(item)
                // Items that resolve to no name are skipped and add nothing to the total.
                if (dirName.isNullOrEmpty()) continue

                val dirFile = File(storagePath, dirName)
                if (dirFile.exists()) {
                    // A folder counts its whole contents, a file counts its length, and anything
                    // else counts as 0.
                    val size = if (dirFile.isDirectory) {
                        FileUtils2.getFolderSize(dirFile)
                    } else if (dirFile.exists() && dirFile.isFile) {
                        dirFile.length()
                    } else {
                        0L
                    }
                    // Zero-size entries are left out of both the item list and the total, so files
                    // of 10 and 0 bytes give one item and a total of 10.
                    if (size > 0L) {
                        val result = buildResult(pkg, item, dirFile.path, size, currentSource, null)
                        resolved.add(result)
                        totalPackageSize += size
                    }
                }
            }

            val context = AppComponentRegistry.baseAppComponent.context()
            // A package that is not installed gets a null icon instead of ending the scan.
            val icon: Drawable? = try {
                val appInfo = context.packageManager.getPackageInfo(pkg, 0)
                appInfo.applicationInfo.loadIcon(context.packageManager)
            } catch (e: PackageManager.NameNotFoundException) { null }

            val tile = Tile(
                title = packageTitle,
                packageName = pkg,
                icon = icon,
                size = totalPackageSize,
                items = resolved,
                source = source
            )
            // A tile is sent for every package reached, even one with no items, which then has
            // size 0.
            callback.accept(tile)
        }
    }
}
