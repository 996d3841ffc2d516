/*
 * Orders items by casting both to MediaItem2 and passing their positions to AdLogger.compare. Any
 * other element type throws ClassCastException.
 */
package app.cart.ui

import app.data.MediaItem2
import app.feed.api.callback.AdLogger
import java.util.Comparator

class AscendingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return AdLogger.compare(
            (a as MediaItem2).position,
            (b as MediaItem2).position
        )
    }
}
