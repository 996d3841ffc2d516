package app.clean.dialog

import app.core.values.MediaItem

/**
 * Orders media items by size, largest first.
 */
class MediaDateComparator<T> : Comparator<MediaItem> {
    override fun compare(t: MediaItem, t2: MediaItem): Int {
        val value = compareValues(t2.size, t.size)
        return value
    }
}
