/*
 * Orders media items by size, largest first, by swapping the arguments.
 */
package app.clean.dialog

import app.core.values.MediaItem

class DescendingPrimaryComparator<T> : Comparator<T> {
    override fun compare(first:T,second:T) = compareValues((second as MediaItem).size, (first as MediaItem).size)
}
