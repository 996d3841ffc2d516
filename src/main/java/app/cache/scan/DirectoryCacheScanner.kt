package app.cache.scan

import app.cache.core.data.FileRecord
import app.data.KeyValue
import app.data.ListEntry
import app.data.MediaItem2
import app.media.task.MediaTask
import app.media.files.FileUtils2
import app.model2.ItemRecord
import app.util.bytes2.concat.BuilderStringDecoder
import app.crypto.base64.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import lib.strings.codec.keyed.KeyedStringDecoder
import java.io.File

class DirectoryCacheScanner : MediaTask() {
    override fun scanFiles(items: Consumer<ListEntry>): Boolean {
        val entry = ListEntry(
            type = 3,
            title = StringDecoder.decode(byteArrayOf(), 14),
            description = KeyedStringDecoder.decode(byteArrayOf(), 59),
            extra = null,
            tag = KeyValue(
                StringDecoder.decode(byteArrayOf(), 92),
                StringDecoder.decode(byteArrayOf(), 38)
            )
        )

        val items2 = mutableListOf<FileRecord>()
        val cacheDir = File(
            BuilderStringDecoder.appendDecoded(
                byteArrayOf(),
                225,
                BuilderStringDecoder.newBuilder(FileUtils2.getExternalStoragePath())
            )
        )
        // Collects matching files that sit one level below the cache directory
        if (cacheDir.exists() && cacheDir.isDirectory) {
            cacheDir.listFiles()?.forEach { recordDir ->
                if (recordDir.isDirectory) {
                    val files =
                        recordDir.listFiles()
                    files?.forEach { file ->
                        if (file.isFile && file.name.endsWith(KeyedStringDecoder.decode(byteArrayOf(), 217))
                        ) {
                            items2.add(
                                FileRecord(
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
        val totalSize = items2.sumOf { it1 -> it1.size }
        val childItems = items2.map { item ->
            MediaItem2(
                flags = 0,
                type = 3,
                trackId = KeyedStringDecoder.decode(byteArrayOf(), 11),
                title = KeyedStringDecoder.decode(byteArrayOf(), 44),
                releaseTime = item.lastModified,
                cacheSize = item.size,
                videoUri = item.path,
                localMedia = ItemRecord(
                    id = (1L..Long.MAX_VALUE).random(),
                    downloadUrl = item.path,
                    localPath = StringDecoder.decode(byteArrayOf(), 4),
                ),
            )
        }
        entry.count = totalSize
        entry.items = childItems
        items.accept(entry)

        return true
    }

    override fun deleteFiles(item: ListEntry): Boolean {
        return true
    }
}
