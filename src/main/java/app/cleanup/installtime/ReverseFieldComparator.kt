/*
 * Orders CachedFile entries by lastModified, with the arguments swapped.
 */
package app.cleanup.installtime

import app.feed.api.callback.AdLogger
import app.model3.CachedFile

/**
 * 按 lastModified 降序排列
 */
@Suppress("unused")
class ReverseFieldComparator<T> : Comparator<CachedFile> {

    override fun compare(lhs: CachedFile, rhs: CachedFile): Int {
        // rhs is passed first, which reverses the order that NameComparator gets by passing lhs
        // first.
        return AdLogger.compareValues(rhs.lastModified, lhs.lastModified)
    }
}
