/*
 * Sorts MediaItem values by duration, longest first, by passing the arguments to compareValues in
 * reverse order.
 */
package app.clean.dialog

import app.core.values.MediaItem
import java.util.Comparator

/** 按 duration 降序排列 */
class DescendingTimeComparator<T> : Comparator<MediaItem> {
    override fun compare(lhs: MediaItem, rhs: MediaItem): Int = compareValues(rhs.duration, lhs.duration)
}
