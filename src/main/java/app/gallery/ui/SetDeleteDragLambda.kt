/*
 * Switches the holder's drag mode to DELETE, writing it only when it is not already set.
 */
package app.gallery.ui

import app.ui.binding.PageViewHolder

class SetDeleteDragLambda(val gallery: PageViewHolder) : (() -> Unit) {
    override fun invoke() {
        if(gallery.dragMode != PageViewHolder.GalleryDrag.DELETE) {
            gallery.dragMode = PageViewHolder.GalleryDrag.DELETE
        }
    }
}
