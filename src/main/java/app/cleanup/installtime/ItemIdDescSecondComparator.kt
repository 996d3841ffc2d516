/*
 * Orders elements by CachedFile size, descending, by passing the arguments in swapped order.
 */
package app.cleanup.installtime

import app.model3.CachedFile

class ItemIdDescSecondComparator<T> : Comparator<T> {
  override fun compare(obj1: T, obj2: T): Int {
    return compareValues((obj2 as CachedFile).size, (obj1 as CachedFile).size)
  }
}
