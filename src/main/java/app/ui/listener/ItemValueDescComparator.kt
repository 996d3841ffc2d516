/*
 * Orders media items by lastSeen, newest first, with null placed last.
 */
package app.ui.listener

import app.media.info.MediaItemInfo

class ItemValueDescComparator : Comparator<MediaItemInfo> {
    override fun compare(o1: MediaItemInfo, o2: MediaItemInfo): Int {
        // Swapping the arguments reverses the natural order of compareValues.
        return compareValues(o2.lastSeen, o1.lastSeen)
    }
}
