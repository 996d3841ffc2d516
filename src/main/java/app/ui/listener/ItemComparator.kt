/*
 * Sorts media items by file size, largest first, by comparing operands reversed.
 */
package app.ui.listener

import app.media.info.MediaItemInfo

internal class ItemComparator<T> : Comparator<MediaItemInfo> {
    override fun compare(item: MediaItemInfo, first: MediaItemInfo): Int {
        return compareValues(first.fileSize, item.fileSize)
    }
}
