/*
 * Orders media items by duration, longest first, by swapping the compared arguments.
 */
package app.clean.dialog

import app.core.values.MediaItem

class DescendingSecondaryComparator<T> : Comparator<T> {
    override fun compare(first:T,second:T) = compareValues((second as MediaItem).duration, (first as MediaItem).duration)
}
