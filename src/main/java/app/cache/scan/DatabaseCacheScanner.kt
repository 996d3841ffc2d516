package app.cache.scan

import app.base.core.di.app.holder.ComponentHolder
import app.data.KeyValue
import app.data.ListEntry
import app.data.MediaItem2
import app.media.task.MediaTask
import app.media.MediaStoreHelper
import app.crypto.base64.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import lib.strings.codec.keyed.KeyedStringDecoder

class DatabaseCacheScanner : MediaTask() {
    override fun scanFiles(items: Consumer<ListEntry>): Boolean {
        val entry = ListEntry(
            type = 2,
            title = KeyedStringDecoder.decode(byteArrayOf(), 84),
            description = KeyedStringDecoder.decode(byteArrayOf(), 25),
            extra = null,
            tag = KeyValue(
                StringDecoder.decode(byteArrayOf(), 157),
                KeyedStringDecoder.decode(byteArrayOf(), 113)
            )
        )

        val items2 = MediaStoreHelper().queryAudios(
            ComponentHolder.baseAppComponent.getApplication(),
            KeyedStringDecoder.decode(byteArrayOf(), 35),
            1,
            Int.MAX_VALUE
        )

        val childItems = items2.map { item ->
            MediaItem2(
                flags = 0,
                type = 1,
                trackId = StringDecoder.decode(byteArrayOf(), 46),
                title = StringDecoder.decode(byteArrayOf(), 10),
                releaseTime = item.duration ?: 0L,
                cacheSize = item.size,
                videoUri = item.name ?: "",
                localMedia = item
            )
        }

        var totalSize: Long = 0
        childItems.forEach { it1 -> totalSize += it1.cacheSize }

        entry.items = childItems
        entry.count = totalSize
        items.accept(entry)

        return true
    }

    override fun deleteFiles(item: ListEntry): Boolean {
        return true
    }
}
