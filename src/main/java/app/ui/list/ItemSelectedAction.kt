/*
 * Passes the activity's item at the given index to selectItem; an out-of-range index throws.
 */
package app.ui.list

import app.gallery.main.GalleryMainActivity as GalleryActivity

class ItemSelectedAction(
    private val activity: GalleryActivity
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val item = activity.items[index]
        activity.selectItem(item)
    }
}
