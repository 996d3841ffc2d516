/*
 * Orders media items by lastSeen in ascending order, with null before non-null.
 */
package app.ui.listener

import app.media.info.MediaItemInfo

class ItemFieldComparator2 : Comparator<MediaItemInfo> {
    override fun compare(first: MediaItemInfo, second: MediaItemInfo): Int {
        // Equal lastSeen values return 0, so a stable sort keeps their input order.
        return compareValues(first.lastSeen, second.lastSeen)
    }
}
