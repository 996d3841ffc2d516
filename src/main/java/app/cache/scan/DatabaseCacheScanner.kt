/*
 * Wraps queried image records as children of one list entry and passes that entry to the consumer.
 * scanFiles builds the parent, maps each record to a MediaItem2, sums the child sizes and emits
 * the entry once.
 */
package app.cache.scan

import app.base.AppComponentHolder
import app.data.KeyValue
import app.data.ListEntry
import app.data.MediaItem2
import app.media.task.MediaTask
import app.media.MediaStoreHelper
import app.crypto.base64.StringDecoder
import items.core.util.function.Consumer2
import lib.strings.codec.keyed.KeyedStringDecoder

class DatabaseCacheScanner : MediaTask() {
    override fun scanFiles(items: Consumer2<ListEntry>): Boolean {
        val entry = ListEntry(
            type = 2,
            title = KeyedStringDecoder.decode(byteArrayOf(), 84),
            subtitle = KeyedStringDecoder.decode(byteArrayOf(), 25),
            icon = null,
            target = KeyValue(
                StringDecoder.decode(byteArrayOf(), 157),
                KeyedStringDecoder.decode(byteArrayOf(), 113)
            )
        )

        val items2 = MediaStoreHelper().queryImages(
            AppComponentHolder.application,
            KeyedStringDecoder.decode(byteArrayOf(), 35),
            1,
            Int.MAX_VALUE
        )

        // Each record's duration becomes the child's size and its description the path, or an
        // empty string if null; a null timestamp becomes 0.
        val childItems = items2.map { item ->
            MediaItem2(
                state = 0,
                progress = 1,
                mimeType = StringDecoder.decode(byteArrayOf(), 46),
                title = StringDecoder.decode(byteArrayOf(), 10),
                timestamp = item.timestamp ?: 0L,
                size = item.duration.toInt(),
                path = item.description ?: "",
                source = item
            )
        }

        // Long total avoids Int overflow across many children; e.g. sizes 100 and 250 give 350,
        // which is stored as the entry's timestamp.
        var totalSize: Long = 0
        childItems.forEach { it1 -> totalSize += it1.size }

        entry.children = childItems
        entry.timestamp = totalSize
        // Called only after children and total are set; an empty query still emits one childless
        // entry with total 0.
        items.accept(entry)

        return true
    }

    override fun deleteFiles(item: ListEntry): Boolean {
        return true
    }
}
