/*
 * Maps an index to the holder's media item and passes it, typed nullable, to selectItem.
 */
package app.gallery.ui

import app.gallery.model.MediaItem
import app.ui.binding.PageViewHolder

class SelectItemLambda(val gallery: PageViewHolder) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val bean: MediaItem? = gallery.mediaItems.get(index)
        gallery.selectItem(bean)
    }

}
