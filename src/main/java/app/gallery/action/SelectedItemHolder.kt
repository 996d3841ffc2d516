/*
 * Wraps a RecycledItem in a mutable property typed Any, so it can later hold any value.
 */
package app.gallery.action

import recycled.entity.RecycledItem

class SelectedItemHolder(item: RecycledItem) {
    var item:Any = item
}
