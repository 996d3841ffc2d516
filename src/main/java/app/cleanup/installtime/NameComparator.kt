/*
 * Orders CachedFile entries by getTimestamp() through AdLogger.compareValues, passing lhs first.
 */
package app.cleanup.installtime

import app.feed.api.callback.AdLogger
import app.model3.CachedFile

@Suppress("unused")
class NameComparator<T> : Comparator<CachedFile> {
    override fun compare(lhs: CachedFile, rhs: CachedFile): Int {
        return AdLogger.compareValues(lhs.getTimestamp(), rhs.getTimestamp())
    }
}
