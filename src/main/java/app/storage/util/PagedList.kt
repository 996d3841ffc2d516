/*
 * Holds an item list alongside a DataSource offering size, removal, clearing and snapshots.
 */
package app.storage.util

import java.util.ArrayList

class PagedList<T>(val source: DataSource<T>) {
    val items: ArrayList<T> = ArrayList()

    interface DataSource<T> {
        fun size(): Int
        fun removeAt(index: Int)
        fun clear()
        fun snapshot(): List<T>
    }
}
