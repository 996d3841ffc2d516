/*
 * Compares media items by their duration field and delegates the ordering result to
 * ComparisonUtils.compareValues.
 */
package app.cart.ui

import app.common.util.compare.internal.sort.ComparisonUtils
import app.main.data.media.MediaItem

class ItemComparator<T> : Comparator<MediaItem> {
    override fun compare(o1: MediaItem, o2: MediaItem): Int {
        return ComparisonUtils.compareValues(o1.duration, o2.duration)
    }
}
