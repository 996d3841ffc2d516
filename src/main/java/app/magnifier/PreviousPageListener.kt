/*
 * Moves the preview back one page without going below the first page, and smooth-scrolls the
 * recycler view there.
 */
package app.magnifier

import android.view.View
import app.gallery.preview.PicPreviewActivity
import app.ui.binding2.PicPreviewBindingBase

class PreviousPageListener(private val owner: PicPreviewActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.position--
        if (owner.position < 0) {
            // At position 0 the decrement gives -1, which is reset to 0, so the first page scrolls
            // to itself.
            owner.position = 0
        }
        val position: Int = owner.position
        owner.state = PicPreviewActivity.State.SCROLLING
        ((owner.binding as PicPreviewBindingBase).recyclerView)
            .smoothScrollToPosition(position)
    }
}
