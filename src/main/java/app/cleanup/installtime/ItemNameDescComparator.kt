/*
 * Orders elements by CachedFile getTimestamp, descending, so the larger timestamp comes first
 * after sorting.
 */
package app.cleanup.installtime

import app.model3.CachedFile

class ItemNameDescComparator<T> : Comparator<T> {
  override fun compare(obj1: T, obj2: T): Int {
    return compareValues((obj2 as CachedFile).getTimestamp(), (obj1 as CachedFile).getTimestamp())
  }
}
