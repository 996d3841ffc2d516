/*
 * Orders cached files by lastModified, newest first, by swapping the compared arguments.
 */
package app.cleanup.installtime

import app.model3.CachedFile

class DescendingComparator<T> : Comparator<CachedFile> {
    override fun compare(o1: CachedFile, o2: CachedFile) = compareValues(o2.lastModified, o1.lastModified)
}
