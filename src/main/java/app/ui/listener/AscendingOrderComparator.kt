/*
 * Orders media items by file size, from smallest to largest.
 */
package app.ui.listener

import app.media.info.MediaItemInfo
import java.util.Comparator

class AscendingOrderComparator<T> : Comparator<MediaItemInfo> {
    override fun compare(o1: MediaItemInfo, o2: MediaItemInfo): Int {
        return compareValues(
            o1.fileSize,
            o2.fileSize
        )
    }
}
