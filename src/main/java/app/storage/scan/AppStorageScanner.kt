/*
 * Sums the on-disk size of per-package folders reached through a stored document tree URI and
 * reports one Tile per package. scan reads the tree location from shared preferences and lists its
 * top-level directories. Each directory whose document id matches a package name goes to
 * collectMatchedEntries, which walks down to directories tied to that package's ItemDetail entries
 * and builds one MediaItem each. collectSizes adds up file lengths into that MediaItem. scan then
 * pairs each ItemDetail with its MediaItem by key and emits the totals, checking the running flag
 * between packages.
 */
package app.storage.scan

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.common.crypto.codec.text.StringResolver
import app.core.values.Tile
import app.di.AppComponentRegistry
import app.items.model.ItemDetail
import app.media.MediaItem
import app.util.ByteDecoderUtil
import app.text.codec.EncodedStringResolver
import io.reactivex.rxjava3.functions.Consumer
import app.crypto.base64.StringDecoder

class AppStorageScanner : BaseScanner() {

    companion object {
        init {
            StringDecoder.sd(ByteArray(0), 7)
        }
    }

    /**
     * A set skipNext makes this call clear the flag and return with no scan and no callback, so it
     * skips exactly one call.
     */
    override fun scan(packageStats: Map<String, List<ItemDetail>>, packageId: Int, callback: Consumer<Tile>) {
        if (skipNext.get()) {
            skipNext.set(false)
            return
        }
        // The per-package loop below returns early as soon as running is found false.
        running.set(true)

        val context = AppComponentRegistry.baseAppComponent.getContext()
        
        val prefs = context.getSharedPreferences(StringDecoder.sd(ByteArray(0), 219), Context.MODE_PRIVATE)
        // An empty or missing value skips the tree walk and leaves entries null, so no Tile is
        // emitted at all.
        val dataFolder = prefs.getString(EncodedStringResolver.decode(ByteArray(0), 133), "")

        // Null means no scan took place and no Tiles are sent. An empty list still yields one Tile
        // per package, with size 0 and no items.
        var entries: MutableList<MediaItem>? = null
        if (!dataFolder.isNullOrEmpty()) {
            val dataPrefs = AppComponentRegistry.baseAppComponent.getContext().getSharedPreferences(
                EncodedStringResolver.decode(ByteArray(0), 28),
                Context.MODE_PRIVATE
            )
            val androidTreeUri = Uri.parse(
                dataPrefs.getString(StringDecoder.sd(ByteArray(0), 7), "")
            )
            val doc = DocumentFile.fromTreeUri(context, androidTreeUri)
            // The !! throws if fromTreeUri returns null for the stored URI.
            val dataDir: Uri? = doc!!.uri
            if (dataDir != null) {
                val collected = ArrayList<MediaItem>()
                entries = collected
                val processed = Consumer<MediaItem> { collected.add(it) }
                val dataChildren = DocumentFile.fromTreeUri(context, dataDir)!!.listFiles()

                for (child in dataChildren) {
                    if (child.isDirectory) {
                        val docId = DocumentsContract.getDocumentId(child.uri)
                        var found: String? = null
                        // The first key whose prefix plus "/" plus name equals this directory's
                        // document id is used. Directories matching no package are skipped.
                        for (commonPkg in packageStats.keys) {
                            val value = EncodedStringResolver.decode(ByteArray(0), 133) + "/" + commonPkg
                            if (docId == value) {
                                found = commonPkg
                                break
                            }
                        }
                        if (found != null) {
                            // found is a key of packageStats, so the lookup returns that package's
                            // list.
                            collectMatchedEntries(context, child.uri, packageStats[found]!!, processed)
                        }
                    }
                }
            }
        }

        if (entries != null) {
            for ((packageName, details) in packageStats) {
                if (!running.get()) return
                val str = ArrayList<app.core.values.MediaItem>()

                // The title is the first non-empty author among the details. It stays empty if
                // every author is null.
                var userId: String = ""
                var startTime: Long = 0

                for (item in details) {
                    if (userId.isEmpty()) {
                        userId = item.author ?: ""
                    }
                    
                    val activityName = StringResolver.resolve(item)
                    if (activityName == null || activityName.isEmpty()) {
                        continue
                    }
                    
                    // A match below needs this key to equal the MediaItem key, which
                    // collectMatchedEntries sets to the directory's full document id.
                    val mediaKey = ByteDecoderUtil.decodeWith(
                        ByteArray(0),
                        186,
                        StringBuilder(),
                        activityName
                    )
                    
                    var mediaItem: MediaItem? = null
                    for (entry in entries) {
                        if (entry.key == mediaKey) {
                            mediaItem = entry
                            break
                        }
                    }
                    // Details with no matching entry, or whose folder summed to 0 bytes, are left
                    // out. endTime holds the byte total, so matched folders of 1000 and 500 bytes
                    // give a Tile size of 1500.
                    if (mediaItem == null || mediaItem.endTime <= 0) continue
                    str.add(buildResult(packageName, item, activityName, mediaItem.endTime, packageId, mediaItem.uri))
                    startTime += mediaItem.endTime
                }

                val appContext = AppComponentRegistry.baseAppComponent.getContext()
                var icon: Drawable? = null
                // If the package is not installed, icon stays null and the Tile is still emitted.
                try {
                    icon = appContext.getPackageManager().getPackageInfo(packageName, 0)
                        .applicationInfo.loadIcon(appContext.getPackageManager())
                } catch (ignored: PackageManager.NameNotFoundException) {
                }
                callback.accept(
                    Tile(
                        title = userId,
                        packageName = packageName,
                        icon = icon,
                        size = startTime,
                        items = str,
                        source = packageId
                    )
                )
            }
        }
    }

    /**
     * Recursively walks the directories under dir. A directory whose id equals an expected path
     * becomes a MediaItem and is not descended further. A non-matching directory is descended only
     * if it lies on the way to some expected path.
     */
    fun collectMatchedEntries(context: Context, dir: Uri, details: List<ItemDetail>, callback: Consumer<MediaItem>) {
        for (child in DocumentFile.fromTreeUri(context, dir)!!.listFiles()) {
            if (child.isDirectory) {
                val fullPath = DocumentsContract.getDocumentId(child.uri)
                var exactMatch = false
                
                for (item in details) {
                    val subPath = StringResolver.resolve(item)
                    // Each detail's expected path is a fixed resolved prefix followed by the sub
                    // path resolved from that detail.
                    val expectedPath = EncodedStringResolver.decode(ByteArray(0), 180) + subPath
                    if (fullPath == expectedPath) {
                        exactMatch = true
                        break
                    }
                }
                if (exactMatch) {
                    val doc = DocumentFile.fromTreeUri(context, child.uri)!!
                    val item = MediaItem()
                    item.key = fullPath
                    item.title = doc.name
                    item.startTime = doc.lastModified()
                    item.mimeType = doc.type
                    item.uri = doc.uri
                    // Every file length found is added into endTime, which starts from the
                    // MediaItem's initial value.
                    collectSizes(context, child.uri, Consumer<Long> { item.endTime += it })
                    callback.accept(item)
                } else {
                    var hasMatch = false
                    for (item in details) {
                        val subPath = StringResolver.resolve(item)
                        // A different resolved prefix is used for pruning. Descent continues only
                        // when some such path starts with this directory's id, so unrelated
                        // branches are never listed.
                        val relativePath = EncodedStringResolver.decode(ByteArray(0), 26) + subPath
                        if (relativePath.startsWith(fullPath)) {
                            hasMatch = true
                            break
                        }
                    }
                    if (hasMatch) {
                        collectMatchedEntries(context, child.uri, details, callback)
                    }
                }
            }
        }
    }

    /**
     * Reports each file length depth-first to sizeConsumer. It counts subdirectories first because
     * that count decides whether this level is read at all.
     */
    fun collectSizes(context: Context, dir: Uri, sizeConsumer: Consumer<Long>) {
        val children = DocumentFile.fromTreeUri(context, dir)!!.listFiles()

        var dirCount = 0
        for (child in children) {
            if (child.isDirectory) dirCount++
        }

        // Directories with many subdirectories are not descended into
        if (dirCount > 20) return

        // The check above returns before this loop. So a directory with 21 or more subdirectories
        // adds nothing, not even its own files, while one with 20 is walked fully. The limit
        // applies again at every nested level.
        for (child in children) {
            if (child.isFile) {
                sizeConsumer.accept(child.length())
            } else {
                collectSizes(context, child.uri, sizeConsumer)
            }
        }
    }
}
