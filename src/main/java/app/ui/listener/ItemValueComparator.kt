/*
 * Orders media items by fileSize, smallest first, with null before non-null.
 */
package app.ui.listener

import app.media.info.MediaItemInfo

class ItemValueComparator : Comparator<MediaItemInfo> {
    override fun compare(a: MediaItemInfo, b: MediaItemInfo): Int {
        return compareValues(a.fileSize, b.fileSize)
    }
}
