/*
 * Orders media items by ascending size by passing each item's size to compareValues.
 */
package app.clean.dialog

import app.core.values.MediaItem

class ItemComparator<T>() : Comparator<MediaItem> {
    override fun compare(
        item1: MediaItem,
        item2: MediaItem
    ): Int {
        return compareValues(item1.size, item2.size)
    }
}
