/*
 * Replaces the gallery activity's shared items list in place with each emitted list, refreshes
 * panels, then rebinds and redraws both adapters.
 */
package app.ui.list

import androidx.lifecycle.Observer
import app.model2.ItemRecord
import app.gallery.main.GalleryMainActivity as GalleryActivity

class DataObserver<T>(private val activity: GalleryActivity) : Observer<T> {
    override fun onChanged(value: T) {
        @Suppress("UNCHECKED_CAST")
        val items = value as List<ItemRecord>
        // Clearing and refilling keeps the same list object, which both adapters are then given.
        activity.items.clear()
        activity.items.addAll(items)
        activity.refreshPanels()
        activity.previewAdapter().items = activity.items
        activity.galleryAdapter().items = activity.items
        activity.previewAdapter().notifyDataSetChanged()
        activity.galleryAdapter().notifyDataSetChanged()
    }
}
