/*
 * Orders media items by file size, largest first, by swapping the operands passed to
 * compareValues.
 */
package app.ui.listener

import app.media.info.MediaItemInfo
import java.util.Comparator

class DescendingOrderComparator<T> : Comparator<MediaItemInfo> {
    override fun compare(o1: MediaItemInfo, o2: MediaItemInfo): Int {
        return compareValues(
            o2.fileSize,
            o1.fileSize
        )
    }
}
