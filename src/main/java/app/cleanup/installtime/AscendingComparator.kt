/*
 * Orders cached files by lastModified, oldest first, when sorting lists.
 */
package app.cleanup.installtime

import app.model3.CachedFile

class AscendingComparator<T> : Comparator<CachedFile> {
    override fun compare(o1: CachedFile, o2: CachedFile) = compareValues(o1.lastModified, o2.lastModified)
}
