/*
 * Replaces the activity's allItems with each emitted list, then asks the activity to refresh.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import recycled.entity.RecycledItem
import gallery.recycled.RecycledGalleryActivity

class ItemsObserver<T>(private val owner: RecycledGalleryActivity) : Observer<T> {

    override fun onChanged(t: T) {
        // Unchecked cast: a non-List value throws ClassCastException here, before allItems is
        // touched.
        val list = t as List<RecycledItem>

        owner.allItems.clear()

        owner.allItems.addAll(list)

        RecycledGalleryActivity.refreshItems(owner)
    }
}
