/*
 * Builds one list entry from a media query. It creates a parent ListEntry, turns each returned
 * record into a MediaItem2 child, and adds up the record durations. It stores that total on the
 * parent and passes the finished tree to the consumer in a single call.
 */
package app.cache.scan

import app.base.AppComponentHolder
import app.data.KeyValue
import app.data.ListEntry
import app.data.MediaItem2
import app.media.task.MediaTask
import app.media.MediaStoreHelper
import app.crypto.base64.Base64KeyDecoder
import items.core.util.function.Consumer2
import app.crypto.base64.StringDecoder

class ListFetchStage : MediaTask() {

    override fun scanFiles(
        consumer: Consumer2<ListEntry>
    ): Boolean {

        // Children and timestamp are left unset here and are assigned only after the loop has seen
        // every record.
        val tree = ListEntry(
            type = 0x02,
            title = Base64KeyDecoder.decryptBase64(
                byteArrayOf(), 0x7A
            ),
            subtitle = StringDecoder.decode(byteArrayOf(), 0xEF),
            icon = null,
            target = KeyValue(
                Base64KeyDecoder.decryptBase64(
                    byteArrayOf(), 0x55
                ),
                StringDecoder.decode(byteArrayOf(), 0xAC)
            )
        )

        val result = MediaStoreHelper().queryImages(
            AppComponentHolder.application,
            Base64KeyDecoder.decryptBase64(
                byteArrayOf(), 0x8F
            ),
            1,
            Int.MAX_VALUE
        )

        var totalSize = 0L
        val items = ArrayList<MediaItem2>()

        // Each record becomes one child: a null timestamp becomes 0 and a null description becomes
        // an empty path.
        for (record in result) {
            val item = MediaItem2(
                state = 0,
                progress = 1,
                mimeType = Base64KeyDecoder.decryptBase64(
                    byteArrayOf(), 0x7E
                ),
                title = Base64KeyDecoder.decryptBase64(
                    byteArrayOf(), 0xCD
                ),
                timestamp = record.timestamp ?: 0L,
                size = record.duration.toInt(),
                path = record.description ?: "",
                source = record
            )
            items.add(item)
            // The running total adds the Long durations, so records with durations 100 and 250
            // give 350 on the parent.
            totalSize += record.duration
        }

        tree.children = items
        tree.timestamp = totalSize

        // The consumer receives nothing until the whole query is processed, then exactly one tree,
        // after which the method reports true.
        consumer.accept(tree)
        return true
    }

    override fun deleteFiles(target: ListEntry): Boolean {
        return true
    }
}
