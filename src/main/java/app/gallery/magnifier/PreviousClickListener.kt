/*
 * Moves the gallery back one image by decrementing currentIndex, then clears the drag state and
 * smoothly scrolls the recycler view to that index.
 */
package app.gallery.magnifier

import android.view.View
import app.gallery.activity.GalleryActivity

class PreviousClickListener(private val gallery: GalleryActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        gallery.currentIndex -= 1
        // The index stops at the first item: from 0 the decrement gives -1, which is reset to 0,
        // so the scroll stays on position 0.
        if (gallery.currentIndex < 0) {
            gallery.currentIndex = 0
        }
        val position = gallery.currentIndex
        gallery.dragState = GalleryActivity.GalleryDrag.NONE
        gallery.binding.recyclerView.let {
            it.smoothScrollToPosition(position)
        }
    }
}
