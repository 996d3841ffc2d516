/*
 * Sorts media items by lastSeen, highest value first, by comparing operands reversed.
 */
package app.ui.listener

import app.media.info.MediaItemInfo

internal class ItemFieldComparator<T> : Comparator<MediaItemInfo> {
    override fun compare(item: MediaItemInfo, first: MediaItemInfo): Int {
        return compareValues(first.lastSeen, item.lastSeen)
    }
}
