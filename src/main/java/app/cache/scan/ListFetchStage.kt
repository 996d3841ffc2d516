package app.cache.scan

import app.base.core.component.di.holder.AppComponentHolder
import app.data.KeyValue
import app.data.ListEntry
import app.data.MediaItem2
import app.media.task.MediaTask
import app.media.MediaStoreHelper
import app.crypto.base64.Base64KeyDecoder
import io.reactivex.rxjava3.functions.Consumer
import app.crypto.base64.StringDecoder

class ListFetchStage : MediaTask() {

    override fun scanFiles(
        consumer: Consumer<ListEntry>
    ): Boolean {

        val tree = ListEntry(
            type = 0x02,
            name = Base64KeyDecoder.decryptBase64(
                byteArrayOf(), 0x7A
            ),
            path = StringDecoder.decode(byteArrayOf(), 0xEF),
            null,
            kv = KeyValue(
                Base64KeyDecoder.decryptBase64(
                    byteArrayOf(), 0x55
                ),
                StringDecoder.decode(byteArrayOf(), 0xAC)
            )
        )

        val result = MediaStoreHelper().queryImages(
            AppComponentHolder.baseAppComponent.application,
            Base64KeyDecoder.decryptBase64(
                byteArrayOf(), 0x8F
            ),
            page = 1,
            pageSize = Int.MAX_VALUE
        )

        var totalSize = 0L
        val items = ArrayList<MediaItem2>()

        for (record in result) {
            val item = MediaItem2(
                platform = 0,
                type = 1,
                src = Base64KeyDecoder.decryptBase64(
                    byteArrayOf(), 0x7E
                ),
                name = Base64KeyDecoder.decryptBase64(
                    byteArrayOf(), 0xCD
                ),
                timestamp = record.timestamp ?: 0L,
                size = record.duration,
                path = record.description ?: "",
                metadata = record
            )
            items.add(item)
            totalSize += record.duration
        }

        tree.children = items
        tree.timestamp = totalSize

        consumer.accept(tree)
        return true
    }

    override fun deleteFiles(target: ListEntry): Boolean {
        return true
    }
}
