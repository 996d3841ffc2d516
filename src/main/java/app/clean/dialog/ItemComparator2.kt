/*
 * Orders elements by ascending MediaItem duration; any element that is not a MediaItem fails the
 * cast.
 */
package app.clean.dialog

import app.core.values.MediaItem
import java.util.Comparator

class ItemComparator2<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as MediaItem).duration, (o2 as MediaItem).duration)
    }
}
