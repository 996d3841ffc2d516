/*
 * Orders media items by duration, shortest first; any non-MediaItem argument throws.
 */
package app.clean.dialog

import app.core.values.MediaItem

class AscendingSecondaryComparator<T> : Comparator<T> {
    override fun compare(first:T,second:T) = compareValues((first as MediaItem).duration, (second as MediaItem).duration)
}
