/*
 * For each package in the cache, walks the storage paths named by its product records, turns every
 * file beneath them into a media entry, totals their sizes and hands one ListEntry per package to
 * the callback. scan drives the loop, relies on collectFiles for the recursive walk and
 * getPackageIcon for the icon. The running and cancelled flags inherited from ScanTaskBase let a
 * caller stop the loop between packages or skip a whole run.
 */
package app.scan.base

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import app.base.AppComponentHolder
import app.catalog.model.ProductDetail
import app.crypto.base64.Base64KeyDecoder
import app.data.ListEntry
import app.data.MediaItem2
import app.media.files.FileUtils2
import app.strings.TextFallback
import app.crypto.base64.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

/**
 * Scans the storage directories of each package and reports their files
 */
class DirectoryScanner : ScanTaskBase() {

    override fun scan(cache: Map<String, List<ProductDetail>>, cb: Consumer<ListEntry>, mode: Int) {
        // A pending cancel consumes one scan: the flag is reset and nothing is reported.
        if (cancelled.get()) {
            cancelled.set(false)
            return
        }
        running.set(true)

        val storageRoot = FileUtils2.getExternalStoragePath()
        // Without an external storage root no relative path can be resolved, so nothing is
        // reported.
        if (storageRoot.isEmpty()) {
            Log.e(Base64KeyDecoder.decode(byteArrayOf(), 25), Base64KeyDecoder.decode(byteArrayOf(), 242))
            return
        }

        // The return leaves scan entirely, so a cleared running flag stops all remaining packages,
        // while entries already sent stay sent.
        cache.forEach { (pkg, objects) ->
            if (!running.get()) return

            val manifest = ArrayList<MediaItem2>()
            var groupLabel = ""
            var totalSize = 0L

            // The first non-null title among the package's records becomes the group label.
            objects.forEach { obj ->
                if (groupLabel.isEmpty()) {
                    groupLabel = obj.title ?: ""
                }

                // Records without a usable path, or whose path does not exist under the storage
                // root, are skipped.
                val path = TextFallback.firstNonEmpty(obj)
                if (path.isNullOrEmpty()) return@forEach

                val file = File(storageRoot, path)
                if (!file.exists()) return@forEach

                // The callback adds each byte count reported during the walk to totalSize.
                collectFiles(manifest, file, pkg, obj) { bytes ->
                    totalSize += bytes
                }
            }

            // Resolve app icon
            val appIcon = getPackageIcon(pkg)

            val result = mutableListOf<MediaItem2>()
            // Keeps only the first entry for each distinct label value.
            val dedupe = HashSet<String?>()
            manifest.filterTo(ArrayList()) { dedupe.add(it.label) }.also { result.addAll(it) }

            // Sent once per package, even when no files were found, so the result list may be
            // empty.
            cb.accept(ListEntry(mode, groupLabel, pkg, appIcon, totalSize, null, result))
        }
    }

    fun collectFiles(
        manifest: MutableList<MediaItem2>,
        targetPath: File,
        pkg: String,
        obj: ProductDetail,
        sizeCallback: Consumer<Long>
    ) {
        // Only directories are walked; a regular file passed as the target adds nothing.
        if (targetPath.isDirectory) {
            val children = targetPath.listFiles()
            // Empty or unreadable directories are reported as a single entry
            if (children.isNullOrEmpty()) {
                // These entries use type and quality 7 instead of the record's year and rating.
                manifest.add(createEntry(7, 7, pkg, obj.publisher, targetPath.name, targetPath.path, targetPath.length()))
                sizeCallback.accept(targetPath.length())
            }

            // Subdirectories recurse with the same manifest and callback, so sizes from every
            // depth reach one total.
            children?.forEach { child ->
                if (child.isDirectory) {
                    collectFiles(manifest, child, pkg, obj, sizeCallback)
                } else {
                    val fileSize = child.length()
                    sizeCallback.accept(fileSize)
                    manifest.add(createEntry(
                        obj.year ?: 0,
                        obj.rating ?: 0,
                        pkg,
                        obj.publisher,
                        child.name,
                        child.path,
                        fileSize
                    ))
                }
            }
        }
    }


    /**
     * An unknown package name yields null instead of an exception.
     */
    private fun getPackageIcon(packageName: String): Drawable? {
        val ctx = AppComponentHolder.baseAppComponent.application
        return try {
            val pm = ctx.packageManager
            val info = pm.getPackageInfo(packageName, 0)
            info.applicationInfo.loadIcon(pm)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    companion object {
        // Runs the decoder once when the class is loaded
        init {
            StringDecoder.decode(byteArrayOf(), 82)
        }
    }
}
