package app.ui.list

import feature.gallery.main.GalleryActivity

class ItemSelectedAction(
    private val activity: GalleryActivity
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val item = activity.items[index]
        activity.selectItem(item)
    }
}
