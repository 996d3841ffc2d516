/*
 * Moves the gallery forward by incrementing currentIndex, clearing the drag state and smoothly
 * scrolling the recycler view to the new index.
 */
package app.gallery.magnifier

import android.view.View
import app.gallery.activity.GalleryActivity

class NextClickListener(private val gallery: GalleryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        gallery.currentIndex++
        val position = gallery.currentIndex
        gallery.dragState = GalleryActivity.GalleryDrag.NONE
        gallery.binding.recyclerView.let {
            it.smoothScrollToPosition(position)
        }
    }
}
