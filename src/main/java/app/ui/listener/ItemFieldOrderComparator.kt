/*
 * Orders media items by lastSeen in ascending order, with null before non-null.
 */
package app.ui.listener

import app.media.info.MediaItemInfo

class ItemFieldOrderComparator : Comparator<MediaItemInfo> {
    override fun compare(first: MediaItemInfo, second: MediaItemInfo): Int {
        return compareValues(first.lastSeen, second.lastSeen)
    }
}
