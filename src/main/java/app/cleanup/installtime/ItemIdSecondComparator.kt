/*
 * Orders elements by CachedFile size, ascending; any other element type throws ClassCastException.
 */
package app.cleanup.installtime

import app.model3.CachedFile

class ItemIdSecondComparator<T> : Comparator<T> {
  override fun compare(obj1: T, obj2: T): Int {
    return compareValues((obj1 as CachedFile).size, (obj2 as CachedFile).size)
  }
}
