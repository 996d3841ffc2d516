/*
 * Orders elements by MediaItem2 duration, passing self's duration first to AdLogger.compare; any
 * element that is not a MediaItem2 throws ClassCastException.
 */
package app.cart.ui

import app.data.MediaItem2
import app.feed.api.callback.AdLogger
import java.util.Comparator

class AscendingKeyComparator<T> : Comparator<T> {
    override fun compare(self: T, other: T): Int {
        return AdLogger.compare((self as MediaItem2).duration, (other as MediaItem2).duration)
    }
}
