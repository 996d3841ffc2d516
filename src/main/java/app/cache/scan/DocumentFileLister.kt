/*
 * Collects downloaded files into one ListEntry whose children are MediaItem2 items, then hands
 * that entry to the consumer. On API 30 and above, the files come from a document tree whose URI
 * is stored in shared preferences. Below API 30, a directory under external storage is listed
 * directly. Both paths yield DownloadRecord values, which scanFiles converts into items while
 * summing their sizes. deleteFiles returns true without touching any file.
 */
package app.cache.scan

import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.crypto.base64.Base64KeyDecoder
import app.data.DownloadRecord
import app.data.KeyValue
import app.data.ListEntry
import app.data.MediaItem2
import app.base.AppComponentHolder
import app.media.files.FileUtils2
import app.media.task.MediaTask
import app.util.bytes2.StringHelper
import io.reactivex.rxjava3.functions.Consumer
import items.core.util.function.Consumer2
import java.io.File

class DocumentFileLister : MediaTask() {
    override fun deleteFiles(entry: ListEntry): Boolean {
        return true;
    }

    override fun scanFiles(consumer: Consumer2<ListEntry>): Boolean {
        // The entry is built before scanning with type code 4, and its timestamp and children are
        // filled in below; it reaches the consumer only if no exception is thrown.
        val finalEntry = ListEntry(
            4,
            app.util.Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 37),
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 194),
            null,
            0,
            KeyValue(
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 35),
                app.util.Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 9)
            )
        )

        try {
            val allFiles = mutableListOf<DownloadRecord>()
            if (Build.VERSION.SDK_INT >= 30) {
                allFiles.addAll(listTreeFiles())
            } else {
                // A null result (missing directory) leaves the list empty, so the consumer still
                // receives an entry with no children and a total of 0.
                listLegacyFiles()?.let { allFiles.addAll(it) }
            }

            val mediaList = mutableListOf<MediaItem2>()
            var t = 0L
            for (file in allFiles) {
                // Each record becomes an item marked with state 0 and progress 100, and the
                // record's rowId is used as the item timestamp.
                val childEntry = MediaItem2(
                    state = 0,
                    progress = 100,
                    mimeType = file.mimeType,
                    uri = file.uri,
                    path = file.path,
                    title = file.name,
                    size = file.size.toInt(),
                    timestamp = file.rowId
                )
                mediaList.add(childEntry)
                // The total is summed from the Long sizes, so finalEntry.timestamp ends up holding
                // the combined byte count; for example, files of 100 and 250 bytes give 350.
                t += file.size
            }
            finalEntry.timestamp = t
            finalEntry.children = mediaList
        } catch (e: Exception) {
            return false
        }
        consumer.accept(finalEntry)
        return true
    }

    /**
     * 递归遍历 DocumentFile 树
     */
    fun walkDocumentTree(uri: Uri, consumer: Consumer<DownloadRecord>) {
        // Only directories are examined at each level. A directory whose document ID equals the
        // combined decoded string has its direct files emitted, and any other directory is
        // searched recursively. Plain files outside such folders are skipped.
        var rootDocument = DocumentFile.fromTreeUri(AppComponentHolder.application, uri)!!
        var files = rootDocument.listFiles()
        for (file in files) {
            if (file.isDirectory) {
                var type = DocumentsContract.getDocumentId(file.uri)
                var s = app.crypto.base64.Base64KeyDecoder.decryptBase64(byteArrayOf(), 63)
                var ss = app.util.Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 119)
                val toAdd = type == (s + ss)
                if (toAdd) {
                    var files2 = DocumentFile.fromTreeUri(AppComponentHolder.application, file.uri)!!.listFiles()
                    for (file2 in files2) {
                        if (file2.isFile) {
                            val albumAndName = file2.name
                            val s1 = if (albumAndName != null) {
                                // The separator position is taken from the file's own name
                                val s = albumAndName
                                // indexOf returns -1 when the separator is absent, so start
                                // becomes 0 and the whole name is kept; with the separator at
                                // index 3, the text from index 4 onward is kept.
                                val indexOf = s.indexOf(app.util.Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 178))
                                val start = indexOf + 1
                                albumAndName.substring(start)
                            } else {
                                ""
                            }

                            val t = file2.lastModified()
                            val size = file2.length()
                            // The name is dereferenced with !!, so a document without a name
                            // throws here even though s1 tolerated null.
                            val name = file2.name!!
                            val uri1 = file2.uri
                            // Records from the tree get an empty path string and carry their
                            // content URI instead.
                            val entry = DownloadRecord(t, "", size, s1, name, uri1)
                            consumer.accept(entry)
                        }
                    }
                } else {
                    walkDocumentTree(file.uri, consumer)
                }
            }
        }
    }

    fun listLegacyFiles(): List<DownloadRecord>? {
        val folder = FileUtils2.getExternalStoragePath()
        val childEntries = mutableListOf<DownloadRecord>()
        val path = StringHelper.appendDecoded(byteArrayOf(), 22, StringHelper.startBuilder(folder))
        val dir = File(path)
        // A missing directory yields null rather than an empty list.
        if (!dir.exists()) {
            return null
        }

        // The text after the first separator in each file name fills the same record position that
        // walkDocumentTree fills with s1.
        dir.listFiles()?.forEach { file ->
            val mime = file.name.substring(file.name.indexOf(app.crypto.base64.Base64KeyDecoder.decryptBase64(byteArrayOf(), 253)) + 1)
            // Legacy records hold a full path built from the directory path, a slash and the file
            // name, and no URI.
            val childEntry = DownloadRecord(file.lastModified(),
                StringHelper.builderWithSuffix(path, '/').append(file.name).toString(), file.length(),
                mime, file.name)
            childEntries.add(childEntry)
        }
        return childEntries
    }

    fun listTreeFiles(): List<DownloadRecord> {
        val allFiles = mutableListOf<DownloadRecord>()
        val prefs = AppComponentHolder.application.getSharedPreferences(
            Base64KeyDecoder.decryptBase64(ByteArray(0), 200), 0
        )
        // The stored tree URI defaults to an empty string; a null DocumentFile throws at !!, and
        // scanFiles turns that into a false result.
        val root = DocumentFile.fromTreeUri(
            AppComponentHolder.application,
            Uri.parse(prefs.getString(app.util.Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 114), ""))
        )!!.uri

        if (root == null) {
            return allFiles
        }
            
        val documentFileRoot = DocumentFile.fromTreeUri(
            AppComponentHolder.application, root)!!
        val childs = documentFileRoot.listFiles()
        for (file in childs) {
            // The decoded suffix here uses a different second argument than the comparison inside
            // walkDocumentTree, so the matched folders at the two levels can differ.
            var shouldAdd = file.isDirectory
                    && DocumentsContract.getDocumentId(file.uri) ==
                        (app.crypto.base64.Base64KeyDecoder.decryptBase64(byteArrayOf(), 63) + app.util.Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 196))
            if (shouldAdd) {
                // Records are appended in traversal order as the walk emits them.
                walkDocumentTree(file.uri) {
                    allFiles.add(it)
                }
            }
        }

        return allFiles
    }
}
