/*
 * Base for storage scanners, holding the running and skip flags and turning an item plus its path,
 * size and source into a MediaItem, with missing page count and year as 0 and a missing ISBN as an
 * empty string.
 */
package app.storage.scan

import android.net.Uri
import app.core.values.MediaItem
import app.items.model.ItemDetail
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseScanner : Scanner {
    @JvmField
    val running = AtomicBoolean(true)

    @JvmField
    val skipNext = AtomicBoolean(false)

    fun buildResult(
        pkg: String, item: ItemDetail, path: String,
        size: Long, source: Int, uri: Uri?
    ): MediaItem {
        return MediaItem(
            pkg,
            item.pageCount ?: 0,
            item.year ?: 0,
            "",
            item.isbn ?: "",
            0L,
            size,
            path,
            state = source,
            uri = uri
        )
    }
}
