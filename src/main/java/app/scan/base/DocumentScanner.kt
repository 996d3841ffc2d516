/*
 * Scans folders reached through the Storage Access Framework and turns the files it finds into
 * MediaItem2 records, grouped into one ListEntry per package. scan walks the package map and, for
 * each package, reads a saved tree URI from shared preferences. scanForFolder then picks the child
 * directory whose document ID equals a decoded prefix plus "/" plus the package name. scanFolder
 * matches that directory's children against the package's ProductDetail list, and startScan hands
 * an exact match to the recursive scanDocumentTree. Each file found goes through a BiConsumer
 * callback that fills a per-package list and size total, and the inherited running flag lets a
 * stop request end the walk at any level.
 */
package app.scan.base

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import androidx.documentfile.provider.DocumentFile
import app.util.bytes2.StringHelper
import app.crypto.base64.Base64KeyDecoder
import app.catalog.model.ProductDetail
import app.data.BiConsumer
import app.data.ListEntry
import app.data.MediaItem2
import app.strings.TextFallback
import app.base.AppComponentHolder
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import io.reactivex.rxjava3.functions.Consumer

class DocumentScanner: ScanTaskBase()
{
    companion object {
        init {
            Base64KeyDecoder.decode(byteArrayOf(), 89)
        }
    }

    fun scanDocumentTree(
        context: Context,
        treeUri: Uri,
        packageName: String,
        item: ProductDetail,
        callback: BiConsumer<String?, MediaItem2?>
    ) {
        // Returning at once when running is cleared means a stop request also ends every pending
        // recursive call, level by level.
        if (!running.get()) return

        // If fromTreeUri yields null, the !! throws; on the scanFolder path the try in scanFolder
        // catches it.
        val root = DocumentFile.fromTreeUri(context, treeUri)!!
        val files = root.listFiles()
        var dirCount = 0

        // 空目录本身也作为一条记录
        if (root.isDirectory && files.isEmpty()) {
            // An empty directory becomes a single entry built from the root's own name, length and
            // URI, with the fixed value 7 in the first two createEntry arguments instead of the
            // item's year and rating.
            callback.accept(
                packageName,
                createEntry(
                    7,
                    7,
                    packageName,
                    item.publisher,
                    root.name,
                    TextFallback.firstNonEmpty(item) ?: "",
                    root.length(),
                    treeUri
                )
            )
        }

        // Only direct children that are directories are counted; deeper levels make their own
        // count when they recurse.
        for (file in files) {
            if (file.isDirectory) dirCount++
        }

        // 子目录超过 20 个时不再深入
        if (dirCount > 20) {
            // This return also skips the files at this level, so a folder with 21 subdirectories
            // reports nothing, while one with exactly 20 is still walked.
            return
        }

        for (file in files) {
            val childName = DocumentsContract.getDocumentId(file.uri)
            if (file.isFile) {
                // Files take the item's year and rating, with 0 used when either is null.
                callback.accept(
                    packageName,
                    createEntry(
                        item.year ?: 0,
                        item.rating ?: 0,
                        packageName,
                        item.publisher,
                        file.name,
                        TextFallback.firstNonEmpty(item) ?: "",
                        file.length(),
                        file.uri
                    )
                )
            } else {
                // Subdirectories recurse with the same item and callback, so every file under the
                // matched folder is attributed to one ProductDetail.
                scanDocumentTree(context, file.uri, packageName, item, callback)
            }
        }
    }

    fun scanForFolder(context: Context, folderUri: Uri, packageName: String, detailList: List<ProductDetail>, callback: BiConsumer<String?, MediaItem2?>) {
        val doc = DocumentFile.fromTreeUri(context, folderUri)!!
        val entries = doc.listFiles()

        for (entry in entries) {
            // The running flag is checked before each entry so a stop takes effect between
            // siblings.
            if (!running.get()) return
            if (entry.isDirectory()) {
                val folderName = DocumentsContract.getDocumentId(entry.getUri())

                // Only an exact match of the document ID is accepted; any other child directory is
                // ignored.
                if (folderName == Base64KeyDecoder.decode(byteArrayOf(), 145)+"/" + packageName) {
                    Log.d(
                        Base64KeyDecoder.decode(byteArrayOf(), 198),
                        Base64KeyDecoder.decode(byteArrayOf(), 140) + packageName
                    )
                    scanFolder(context, entry.getUri(), packageName, detailList, callback)
                }
            }
        }
    }

    override fun scan(packageMap: Map<String, List<ProductDetail>>, bookEntries: Consumer<ListEntry>, TYPE: Int) {
        // A pending cancel is consumed here: the flag is reset and this whole run is skipped, so
        // the next call runs normally.
        if (cancelled.get()) {
            cancelled.set(false)
            return
        }

        running.set(true)

        val startTime = System.currentTimeMillis()

        // Packages are handled in map iteration order. A stop returns here, so the remaining
        // packages get no ListEntry and the final duration log is skipped.
        for ((pkgName, detailList) in packageMap) {
            if (!running.get()) return

            val mediaItems: MutableList<MediaItem2> = ArrayList<MediaItem2>()
            var totalSize = 0L

            val s = System.currentTimeMillis()

            val context = AppComponentHolder.application

            // The callback closes over this iteration's list and total, which keeps each package's
            // results separate; a null item makes the !! throw.
            val callback: BiConsumer<String?, MediaItem2?> = object: BiConsumer<String?, MediaItem2?> {
                override fun accept(type: String?, mediaItem: MediaItem2?) {
                    mediaItems.add(mediaItem!!)
                    totalSize += mediaItem.size
                }
            }

            // 已保存授权目录时才扫描对应文件夹
            val settingsPrefs = context.getSharedPreferences(Base64KeyDecoder.decode(byteArrayOf(), 127), Context.MODE_PRIVATE)
            // With a missing or empty value the folder scan is skipped, and the package still gets
            // an entry with an empty list and size 0.
            val savedDocUri = settingsPrefs.getString(Base64KeyDecoder.decode(byteArrayOf(), 2), "")

            if (!savedDocUri.isNullOrEmpty()) {
                try {
                    val dataPrefs = AppComponentHolder.application.getSharedPreferences(Base64KeyDecoder.decode(byteArrayOf(), 200), Context.MODE_PRIVATE)
                    // The tree URI comes from a second preference file, separate from the one
                    // whose value gated this block.
                    val treeUriStr = dataPrefs.getString(oO0OOOO0.oOo00OO(byteArrayOf(), 114), "")
                    val rootUri = Uri.parse(treeUriStr)

                    // A failure while opening the root, including a null document, is caught below
                    // and only logged, so the loop moves on to the next package.
                    val rootDoc = DocumentFile.fromTreeUri(context, rootUri)
                    val folderUri = rootDoc!!.getUri()
                    if (folderUri != null) {
                        scanForFolder(context, folderUri, pkgName, detailList, callback)
                    }
                } catch (e: Exception) {
                    Log.d(Base64KeyDecoder.decode(byteArrayOf(), 142), Base64KeyDecoder.decode(byteArrayOf(), 1)+e.message)
                }
            }

            // 获取应用图标
            val context1 = AppComponentHolder.application
            // The icon stays null when the package is not installed, because NameNotFoundException
            // is caught silently.
            var icon: Drawable? = null
            try {
                val info = context1.getPackageManager().getPackageInfo(pkgName, 0)
                icon = info.applicationInfo.loadIcon(context1.getPackageManager())
            } catch (e: PackageManager.NameNotFoundException) {
            }

            val uniqueItems: MutableList<MediaItem2> = ArrayList<MediaItem2>()
            val seenUris = HashSet<String?>()

            for (item in mediaItems) {
                val uri = item.uri
                // HashSet.add returns false for a URI string already seen, so the first occurrence
                // is kept in its original order; with URIs a, b, a only a and b remain. All items
                // with a null URI share the key null, so only the first of them survives.
                if (seenUris.add(uri?.toString())) {
                    uniqueItems.add(item)
                }
            }

            // 替换原列表
            mediaItems.clear()
            // Clearing and refilling keeps the same list object that the callback captured, rather
            // than swapping in uniqueItems.
            mediaItems.addAll(uniqueItems)

            val tag = oO0OOOO0.oOo00OO(byteArrayOf(), 54)
            val logBuilder = StringBuilder()
            StringHelper.appendDecoded(byteArrayOf(), 95, logBuilder, pkgName)
            // Logs the time spent on this package in milliseconds, followed by its accumulated
            // size.
            Log.d(tag, logBuilder.append(oO0OOOO0.oOo00OO(byteArrayOf(), 232)).append(System.currentTimeMillis()-s).append(Base64KeyDecoder.decode(byteArrayOf(), 32)).append(totalSize).toString())

            // 返回结果
            val category = ListEntry(
                TYPE, "", pkgName, icon, totalSize,
                children = mediaItems
            )

            bookEntries.accept(category)
        }

        val endTime = System.currentTimeMillis()
        val duration = endTime - startTime
        // Logs the total duration across all packages.
        Log.d(Base64KeyDecoder.decode(byteArrayOf(), 77), Base64KeyDecoder.decode(byteArrayOf(), 206)+duration +oO0OOOO0.oOo00OO(byteArrayOf(), 228)+ this)
    }

    fun scanFolder(context: Context, targetUri: Uri, packageName: String, targetList: List<ProductDetail>, callback: BiConsumer<String?, MediaItem2?>) {
        try {
            val targetDir = DocumentFile.fromTreeUri(context, targetUri)!!

            // The try around this loop means an exception from one child ends this level; each
            // recursive call has its own try.
            for (childFile in targetDir.listFiles()) {
                if (!running.get()) return

                Log.d(Base64KeyDecoder.decode(byteArrayOf(), 119), oO0OOOO0.oOo00OO(byteArrayOf(), 216)+childFile.getName()+Base64KeyDecoder.decode(byteArrayOf(), 108)+childFile.getUri()+Base64KeyDecoder.decode(byteArrayOf(), 121)+childFile.isDirectory())

                val childFileName = DocumentsContract.getDocumentId(childFile.getUri())

                Log.d(Base64KeyDecoder.decode(byteArrayOf(), 124), oO0OOOO0.oOo00OO(byteArrayOf(), 8)+childFileName)

                // Children that match no item are skipped without descending into them.
                val matchingItem = findMatchingItem(childFileName, targetList)

                if (matchingItem != null) {
                    val decodedDetails: String =
                        decodeString(TextFallback.firstNonEmpty(matchingItem))
                    // On exact equality the child is taken as the target folder and walked in
                    // full. Otherwise the decoded text only contains the ID, so the walk goes one
                    // level deeper: with decoded "a/b", child "a" recurses and child "a/b" starts
                    // the scan.
                    if (childFileName == decodedDetails) {
                        Log.d(
                            oO0OOOO0.oOo00OO(byteArrayOf(), 218),
                            Base64KeyDecoder.decode(byteArrayOf(), 6) + matchingItem.summary + oO0OOOO0.oOo00OO(byteArrayOf(), 242)
                        )


                        startScan(context, childFileName, childFile.getUri(), packageName, matchingItem, callback)
                    } else {
                        Log.d(
                            oO0OOOO0.oOo00OO(byteArrayOf(), 3), Base64KeyDecoder.decode(byteArrayOf(), 191)+ matchingItem.summary)

                        scanFolder(context, childFile.getUri(), packageName, targetList, callback)
                    }
                }
            }
        } catch (e: Exception) {
            Log.d(oO0OOOO0.oOo00OO(byteArrayOf(), 47), Base64KeyDecoder.decode(byteArrayOf(), 227)+e.message +"}")
        }
    }

    // 辅助方法：查找匹配的Item
    fun findMatchingItem(childName: String, items: List<ProductDetail>): ProductDetail? {
        // The first item in list order that matches wins.
        for (item in items) {
            val encodedDetails = TextFallback.firstNonEmpty(item)
            val decodedDetails: String = decodeString(encodedDetails)
            // Because the test is contains, a short ID such as a parent folder's ID also matches.
            if (decodedDetails.contains(childName)) {
                return item
            }
        }
        return null
    }

    fun decodeString(encodedString: String?): String {
        val sb = StringBuilder()
        // A fresh builder is used for each call, so no decoded text carries over between items.
        return StringHelper.decodeInto(byteArrayOf(), 120, sb, encodedString)
    }

    fun startScan(
        context: Context,
        folderName: String,
        packageFolderUri: Uri,
        packageName: String,
        item: ProductDetail,
        callback: BiConsumer<String?, MediaItem2?>
    ) {
        val startTime = System.currentTimeMillis()
        val packageFolderDoc = DocumentFile.fromTreeUri(context, packageFolderUri)
        // Delegates directly to scanDocumentTree, using the matched folder as the tree root.
        scanDocumentTree(context, packageFolderUri, packageName, item, callback)
    }

}
