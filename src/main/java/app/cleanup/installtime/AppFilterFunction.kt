/*
 * Orders CachedFile items by their lastModified values, leaving the comparison itself to
 * AdLogger.compareValues.
 */
package app.cleanup.installtime

import app.feed.api.callback.AdLogger
import app.model3.CachedFile

class AppFilterFunction<T> : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        // A null or non-CachedFile argument makes the cast throw.
        val file1 = (o1 as CachedFile).lastModified
        val file2 = (o2 as CachedFile).lastModified

        return AdLogger.compareValues(file1, file2)
    }
}
