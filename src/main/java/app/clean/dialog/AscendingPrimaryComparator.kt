/*
 * Orders media items by size, smallest first; non-MediaItem arguments throw.
 */
package app.clean.dialog

import app.core.values.MediaItem

class AscendingPrimaryComparator<T> : Comparator<T> {
    override fun compare(first:T,second:T) = compareValues((first as MediaItem).size, (second as MediaItem).size)
}
