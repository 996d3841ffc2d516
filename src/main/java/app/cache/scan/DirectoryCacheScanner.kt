/*
 * Finds files with a given suffix in the subdirectories of a directory under external storage and
 * reports them as children of one list entry. scanFiles gathers them as DownloadRecord values,
 * sums their lengths, maps each to a MediaItem2 with an ItemRecord source, and passes the entry to
 * the consumer once.
 */
package app.cache.scan

import app.data.DownloadRecord
import app.data.KeyValue
import app.data.ListEntry
import app.data.MediaItem2
import app.media.task.MediaTask
import app.media.files.FileUtils2
import app.model2.ItemRecord
import app.util.bytes2.concat.BuilderStringDecoder
import app.crypto.base64.StringDecoder
import items.core.util.function.Consumer2
import lib.strings.codec.keyed.KeyedStringDecoder
import java.io.File

class DirectoryCacheScanner : MediaTask() {
    override fun scanFiles(items: Consumer2<ListEntry>): Boolean {
        val entry = ListEntry(
            type = 3,
            title = StringDecoder.decode(byteArrayOf(), 14),
            subtitle = KeyedStringDecoder.decode(byteArrayOf(), 59),
            icon = null,
            target = KeyValue(
                StringDecoder.decode(byteArrayOf(), 92),
                StringDecoder.decode(byteArrayOf(), 38)
            )
        )

        val items2 = mutableListOf<DownloadRecord>()
        // The path is a decoded suffix appended to a builder seeded with the external storage
        // path.
        val cacheDir = File(
            BuilderStringDecoder.appendDecoded(
                byteArrayOf(),
                225,
                BuilderStringDecoder.newBuilder(FileUtils2.getExternalStoragePath())
            )
        )
        // Collects matching files that sit one level below the cache directory
        if (cacheDir.exists() && cacheDir.isDirectory) {
            // listFiles gives null on I/O error, so that case is skipped; files directly in the
            // cache directory or nested deeper are ignored.
            cacheDir.listFiles()?.forEach { recordDir ->
                if (recordDir.isDirectory) {
                    val files =
                        recordDir.listFiles()
                    files?.forEach { file ->
                        if (file.isFile && file.name.endsWith(KeyedStringDecoder.decode(byteArrayOf(), 217))
                        ) {
                            items2.add(
                                DownloadRecord(
                                    file.lastModified(),
                                    file.absolutePath,
                                    file.length(),
                                )
                            )
                        }
                    }
                }
            }
        }
        // Sum of lengths as Long; e.g. files of 1000 and 500 bytes give 1500, stored as the
        // entry's timestamp.
        val totalSize = items2.sumOf { it1 -> it1.size }
        // Children take the last-modified time as timestamp and the absolute path as both path and
        // source url; recordId is random in 1..Long.MAX_VALUE, so it changes on every scan.
        val childItems = items2.map { item ->
            MediaItem2(
                state = 0,
                progress = 3,
                mimeType = KeyedStringDecoder.decode(byteArrayOf(), 11),
                title = KeyedStringDecoder.decode(byteArrayOf(), 44),
                timestamp = item.rowId,
                size = item.size.toInt(),
                path = item.name,
                source = ItemRecord(
                    recordId = (1L..Long.MAX_VALUE).random(),
                    url = item.name,
                    description = StringDecoder.decode(byteArrayOf(), 4),
                ),
            )
        }
        entry.timestamp = totalSize
        entry.children = childItems
        items.accept(entry)

        return true
    }

    override fun deleteFiles(item: ListEntry): Boolean {
        return true
    }
}
