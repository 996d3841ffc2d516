/*
 * Gathers downloaded files into one ListEntry whose children are MediaItem2 items, for the
 * MediaTask scan step. On API 30 (R) and later it reads a tree URI from shared preferences and
 * walks it with DocumentFile, collecting files from folders whose document id matches a fixed id.
 * Earlier versions list one folder under external storage through java.io.File instead. Both paths
 * yield DownloadRecord values, which scanFiles converts and sums by size before passing the root
 * to the consumer once.
 */
package app.cache.scan

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.base.AppComponentHolder
import app.data.DownloadRecord
import app.data.KeyValue
import app.data.ListEntry
import app.data.MediaItem2
import app.media.files.FileUtils2
import app.util.bytes2.concat.BuilderStringDecoder
import app.media.task.MediaTask
import io.reactivex.rxjava3.functions.Consumer
import items.core.util.function.Consumer2
import java.io.File

class DocumentTreeScanner : MediaTask() {
    override fun scanFiles(consumer: Consumer2<ListEntry>): Boolean {
        // The root is built up front; its children and total size are filled in only after listing
        // succeeds.
        val root = ListEntry(
            4,
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 226),
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 21),
            null,
            target = KeyValue(
                OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 128),
                OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 12)
            ),
        )
        // Any exception while listing returns false before the consumer is called, so a partial
        // root is never published.
        try {
            val downloadRecords = ArrayList<DownloadRecord>()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                downloadRecords.addAll(listTreeFiles())
            } else {
                // A null result (folder absent) leaves the list empty, and the root is still
                // reported with no children and a total of 0.
                listLegacyFiles()?.let {
                    downloadRecords.addAll(it)
                }
            }
            var length: Long = 0
            val children = ArrayList<MediaItem2>()
            // Each record becomes a finished item with state 0 and progress 100, and its rowId
            // (last-modified time) becomes the timestamp.
            for (item in downloadRecords) {
                children.add(
                    MediaItem2(
                        state = 0,
                        progress = 100,
                        path = item.path,
                        title = item.name,
                        timestamp = item.rowId,
                        size = item.size.toInt(),
                        mimeType = item.mimeType
                    )
                )
                // Running byte total; for example, records of 1000 and 2500 bytes give 3500.
                length += item.size
            }
            // The summed size is stored in the root's timestamp field.
            root.timestamp = length
            root.children = children
        } catch (e: Exception) {
            return false
        }
        consumer.accept(root)
        return true
    }

    /**
     * Reports success without removing anything.
     */
    override fun deleteFiles(root: ListEntry) = true

    /**
     * Returns an empty list when no usable tree URI is stored, otherwise the records found below
     * the matching top-level folders.
     */
    fun listTreeFiles(): List<DownloadRecord> {
        val downloadRecords = ArrayList<DownloadRecord>()
        val preferences: SharedPreferences = AppComponentHolder.application.getSharedPreferences(
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 200),
            Context.MODE_PRIVATE
        )
        // A missing preference yields an empty string, which still goes through Uri.parse.
        val inputUri = Uri.parse(preferences.getString(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 114), ""))
        val treeUri = DocumentFile.fromTreeUri(AppComponentHolder.application, inputUri)?.uri
        if (treeUri != null) {
            for (file in DocumentFile.fromTreeUri(AppComponentHolder.application, treeUri)!!.listFiles()) {
                // Only top-level directories with this exact document id are searched.
                // scanDocumentTree then matches a second id built with a different suffix.
                if (file.isDirectory && DocumentsContract.getDocumentId(file.uri) ==
                    o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 214) +
                    OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 22)
                ) {
                    scanDocumentTree(file.uri) {
                        downloadRecords.add(it)
                    }
                }
            }
        }
        return downloadRecords
    }

    /**
     * Returns null when the folder does not exist, and an empty list when listFiles gives null.
     */
    fun listLegacyFiles(): List<DownloadRecord>? {
        val downloadRecords = ArrayList<DownloadRecord>()
        val builder = BuilderStringDecoder.newBuilder(FileUtils2.getExternalStoragePath())
        val folder = BuilderStringDecoder.appendDecoded(byteArrayOf(), 83, builder)
        val path = File(folder)
        if (!path.exists()) {
            return null
        }
        val files = path.listFiles()
        if (files != null) {
            for (file in files) {
                // The type is the text after the first separator. If the separator is absent,
                // indexOf gives -1, the +1 makes it 0, and the whole name is kept.
                val name = file.name.substring(
                    file.name.indexOf(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 88)) + 1
                )
                downloadRecords.add(
                    DownloadRecord(
                        rowId = file.lastModified(),
                        path = "$folder/${file.name}",
                        size = file.length(),
                        mimeType = name,
                        name = file.name
                    )
                )
            }
        }
        return downloadRecords
    }

    /**
     * Walks the document tree below [inputUri]: files inside the matching folder are reported
     * to [records], every other folder is searched recursively.
     */
    fun scanDocumentTree(inputUri: Uri, records: Consumer<DownloadRecord>) {
        // Only directories are examined at this level; plain files beside them are skipped.
        for (dir in DocumentFile.fromTreeUri(AppComponentHolder.application, inputUri)!!.listFiles()) {
            if (dir.isDirectory) {
                val id = DocumentsContract.getDocumentId(dir.uri)
                // In a matching folder only its direct files are collected, and its subfolders are
                // not searched.
                if (id == o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 214) +
                    o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 230)
                ) {
                    for (file in DocumentFile.fromTreeUri(AppComponentHolder.application, dir.uri)!!.listFiles()) {
                        if (file.isFile) {
                            val fileName = file.name
                            records.accept(
                                DownloadRecord(
                                    rowId = file.lastModified(),
                                    path = "",
                                    size = file.length(),
                                    mimeType = if (fileName != null) fileName.substring(
                                        fileName.indexOf(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 253)) + 1
                                    ) else "",
                                    name = file.name!!,
                                    uri = file.uri
                                )
                            )
                        }
                    }
                } else {
                    // Every non-matching folder is searched recursively, so the depth of recursion
                    // follows the depth of the tree.
                    scanDocumentTree(dir.uri, records)
                }
            }
        }
    }
}
