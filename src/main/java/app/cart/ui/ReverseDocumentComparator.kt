/*
 * Orders media items by descending position.
 */
package app.cart.ui

import app.data.MediaItem2
import app.feed.api.callback.AdLogger
import java.util.Comparator

class ReverseDocumentComparator<T : MediaItem2> : Comparator<T> {
    override fun compare(o1: T, o2: T) = o2.position.let { AdLogger.compareValues(it, o1.position) }
}
