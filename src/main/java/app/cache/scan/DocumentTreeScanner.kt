package app.cache.scan

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.base.di.app.component.holder.AppComponentHolder
import app.data.DownloadRecord
import app.data.KeyValue
import app.data.ListEntry
import app.data.MediaItem2
import app.cache.core.storage.compat.Compat
import app.media.task.MediaTask
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

class DocumentTreeScanner : MediaTask() {
    override fun scanFiles(consumer: Consumer<ListEntry>): Boolean {
        val root = ListEntry(
            4,
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 226),
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 21),
            null,
            meta = KeyValue(
                OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 128),
                OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 12)
            ),
        )
        try {
            val downloadRecords = ArrayList<DownloadRecord>()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                downloadRecords.addAll(listTreeFiles())
            } else {
                listLegacyFiles()?.let {
                    downloadRecords.addAll(it)
                }
            }
            var length: Long = 0
            val children = ArrayList<MediaItem2>()
            for (item in downloadRecords) {
                children.add(
                    MediaItem2(
                        state = 0,
                        progress = 100,
                        path = item.path,
                        name = item.name,
                        lastModified = item.lastModified,
                        size = item.size,
                        mimeType = item.mimeType
                    )
                )
                length += item.size
            }
            root.length = length
            root.children = children
        } catch (e: Exception) {
            return false
        }
        consumer.accept(root)
        return true
    }

    override fun deleteFiles(root: ListEntry) = true

    fun listTreeFiles(): List<DownloadRecord> {
        val downloadRecords = ArrayList<DownloadRecord>()
        val preferences: SharedPreferences = AppComponentHolder.baseAppComponent.application.getSharedPreferences(
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 200),
            Context.MODE_PRIVATE
        )
        val inputUri = Uri.parse(preferences.getString(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 114), ""))
        val treeUri = DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application, inputUri)?.uri
        if (treeUri != null) {
            for (file in DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application, treeUri)!!.listFiles()) {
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

    fun listLegacyFiles(): List<DownloadRecord>? {
        val downloadRecords = ArrayList<DownloadRecord>()
        val builder = OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.oOoOOO0O(Compat.getExternalStoragePath())
        val folder = OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.ooO0O0Oo(byteArrayOf(), 83, builder)
        val path = File(folder)
        if (!path.exists()) {
            return null
        }
        val files = path.listFiles()
        if (files != null) {
            for (file in files) {
                val name = file.name.substring(
                    file.name.indexOf(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 88)) + 1
                )
                downloadRecords.add(
                    DownloadRecord(
                        lastModified = file.lastModified(),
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
        for (dir in DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application, inputUri)!!.listFiles()) {
            if (dir.isDirectory) {
                val id = DocumentsContract.getDocumentId(dir.uri)
                if (id == o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 214) +
                    o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 230)
                ) {
                    for (file in DocumentFile.fromTreeUri(AppComponentHolder.baseAppComponent.application, dir.uri)!!.listFiles()) {
                        if (file.isFile) {
                            val fileName = file.name
                            records.accept(
                                DownloadRecord(
                                    lastModified = file.lastModified(),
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
                    scanDocumentTree(dir.uri, records)
                }
            }
        }
    }
}
