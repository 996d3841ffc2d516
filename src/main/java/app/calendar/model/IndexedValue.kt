/*
 * Pairs an index with an optional value, and the index also serves as itemType.
 */
package app.calendar.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class IndexedValue<T>(val index: Int, var value: T? = null) : MultiItemEntity {

    override val itemType: Int get() = index
}
