/*
 * Appends each received value, cast to MediaItem, to items; a value of any other type makes the
 * cast throw.
 */
package app.storage.scan

import android.content.Context
import app.media.MediaItem
import io.reactivex.rxjava3.functions.Consumer

/**
 * Collects received items into a list.
 */
class ListCollector<T>(
    scanner: AppStorageScanner,
    context: Context,
    @JvmField val map: MutableMap<String, MediaItem>,
    @JvmField val items: MutableList<MediaItem>
) : Consumer<Any> {
    override fun accept(t: Any) {
        items.add(t as MediaItem)
    }
}
