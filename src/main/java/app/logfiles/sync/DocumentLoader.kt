/*
 * Collects file records from one storage location and hands them to a callback as media items
 * inside a single Tile. acceptsAll chooses the source by platform level. From API 30 it reads a
 * saved tree URI from shared preferences and walks it through listTreeDocuments and walkTree.
 * Below API 30 it lists a plain directory under StoragePaths.basePath(). Both listers build
 * ContentRecord values with the same field meaning, and acceptsAll turns them into MediaItem
 * values.
 */
package app.logfiles.sync

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.core.storage.StoragePaths
import app.core.values.ContentRecord
import app.core.values.KeyValuePair
import app.core.values.MediaItem
import app.core.values.Tile
import app.di.baseAppComponent
import app.net.interceptors.filter.BaseLoader
import strings.codec.ByteStringDecoder
import app.util.ByteDecoderUtil
import app.text.codec.EncodedStringResolver
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.util.ArrayList

class DocumentLoader : BaseLoader() {
    /**
     * Every tile is accepted; no filtering happens here.
     */
    override fun accepts(t: Tile): Boolean {
        return true
    }

    override fun acceptsAll(callback: Consumer<Tile>): Boolean {
        val filterData = Tile(
            4,
            ByteStringDecoder.decode(byteArrayOf(), 82),
            ByteStringDecoder.decode(byteArrayOf(), 35),
            null,
            keyValue = KeyValuePair(
                EncodedStringResolver.resolve(byteArrayOf(), 83),
                ByteStringDecoder.decode(byteArrayOf(), 16)
            )
        )
        return try {
            val filesPages = ArrayList<ContentRecord>()
            // API 30 and later go through document-tree access, while older levels read the file
            // system directly.
            if (Build.VERSION.SDK_INT >= 30) {
                filesPages.addAll(listTreeDocuments())
            } else {
                val localFiles = listLocalFiles()
                // A missing directory makes listLocalFiles return null, which still succeeds here
                // with an empty item list.
                if (localFiles != null) {
                    filesPages.addAll(localFiles)
                }
            }
            val mediaList = ArrayList<MediaItem>()
            var totalSize = 0L
            for (record in filesPages) {
                // Fields are mapped across: record.id, which both listers fill with the file
                // length, becomes timestamp, and record.lastModified becomes id.
                mediaList.add(
                    MediaItem(
                        duration = 0,
                        width = 100,
                        subtitle = record.subtitle,
                        artist = record.artist,
                        timestamp = record.id,
                        id = record.lastModified,
                        title = record.title,
                        dataUri = record.uri
                    )
                )
                // totalSize sums every record's lastModified, so two files with 1000 and 2500 give
                // 3500, which becomes the tile id.
                totalSize += record.lastModified
            }
            filterData.id = totalSize
            filterData.items = mediaList
            true
        } catch (e: Exception) {
            // Any exception, including a failed !! assertion in listTreeDocuments or walkTree,
            // makes the result false, so the callback is not invoked.
            false
        }.also { success ->
            // The tile is only delivered when the listing succeeded
            if (success) {
                callback.accept(filterData)
            }
        }
    }

    fun listLocalFiles(): List<ContentRecord>? {
        val filesPages = ArrayList<ContentRecord>()
        // The directory is StoragePaths.basePath() with a decoded suffix appended.
        val path = ByteDecoderUtil.appendDecoded(byteArrayOf(), 95, ByteDecoderUtil.builderOf(StoragePaths.basePath()))
        val pathFile = File(path)
        if (!pathFile.exists()) {
            return null
        } else {
            // listFiles returns null for a non-directory or on an I/O error; the result then stays
            // an empty list.
            pathFile.listFiles()?.forEach {
                // The title is the part after the first separator; if there is no separator,
                // indexOf gives -1, +1 gives 0, and the whole name is kept.
                val title = it.name.substring(it.name.indexOf(ByteStringDecoder.decode(byteArrayOf(), 9))+1)
                filesPages.add(
                    ContentRecord(
                        it.lastModified(),
                        "$path/${it.name}",
                        it.length(),
                        title,
                        it.name
                    )
                )
            }
        }
        return filesPages
    }

    fun listTreeDocuments(): List<ContentRecord> {
        val filesPages = ArrayList<ContentRecord>()
        val sharedPref = baseAppComponent.application().getSharedPreferences(EncodedStringResolver.resolve(byteArrayOf(), 28),
            Context.MODE_PRIVATE)
        // The tree URI must have been stored in these preferences beforehand for the walk to find
        // anything.
        val path = sharedPref.getString(ByteStringDecoder.decode(byteArrayOf(), 7), "")
        val treeUri = Uri.parse(path)


        // The !! throws when fromTreeUri yields null, and acceptsAll catches that exception.
        val rootDocumentUri = DocumentFile.fromTreeUri(baseAppComponent.application(), treeUri)!!.uri
        if (rootDocumentUri != null) {
            DocumentFile.fromTreeUri(baseAppComponent.application(), rootDocumentUri)!!.listFiles().forEach {
                    if (it.isDirectory) {
                        val directoryUri = DocumentsContract.getDocumentId(it.uri)
                        // Only a top-level directory whose document id equals the decoded id is
                        // walked; all other entries are ignored.
                        if (directoryUri == EncodedStringResolver.resolve(byteArrayOf(), 221) + ByteStringDecoder.decode(byteArrayOf(), 70)) {
                            walkTree(it.uri) {
                                filesPages.add(it)
                            }
                        }
                    }
            }
        }
        return filesPages
    }

    // Descends into sub-directories until the matching one is found, then reports each of its files
    fun walkTree(directory: Uri, consumer: Consumer<ContentRecord>) {
        // Each non-matching directory is searched recursively, and the scan of its siblings goes
        // on after a match, so several matching directories can all add records.
        DocumentFile.fromTreeUri(baseAppComponent.application(), directory)!!.listFiles().forEach {
            if (it.isDirectory) {
                val directoryUri = DocumentsContract.getDocumentId(it.uri)
                if (directoryUri == EncodedStringResolver.resolve(byteArrayOf(), 221) + ByteStringDecoder.decode(byteArrayOf(), 176)) {
                    DocumentFile.fromTreeUri(baseAppComponent.application(), it.uri)!!.listFiles().forEach {
                        if (it.isFile) {
                            val title = if (it.name != null) {
                                // Same title rule as listLocalFiles: with no separator the full
                                // name remains.
                                it.name!!.substring(it.name!!.indexOf(ByteStringDecoder.decode(byteArrayOf(), 94))+1)
                            } else ""
                            // The record's id holds the file length and subtitle is empty; artist
                            // uses name with !!, so a file without a name throws.
                            consumer.accept(ContentRecord(
                                lastModified = it.lastModified(),
                                subtitle = "",
                                id = it.length(),
                                title = title,
                                artist = it.name!!,
                                uri = it.uri
                            ))
                        }
                    }
                } else {
                    walkTree(it.uri, consumer)
                }
            }
        }
    }

}
