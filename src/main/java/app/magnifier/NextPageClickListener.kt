/*
 * Moves the preview one page forward on click.
 */
package app.magnifier

import android.view.View
import app.pic.preview.PicPreviewActivity
import app.ui.binding2.PicPreviewBindingBase

class NextPageClickListener(
    val activity: PicPreviewActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The index is stored before scrolling, and marking CLICK makes PageScrollListener ignore
        // this scroll's offsets, since it only counts DRAG scrolls.
        val position = ++activity.currentIndex
        activity.scrollSource = PicPreviewActivity.ScrollSource.CLICK
        (activity.binding as PicPreviewBindingBase).recyclerView.smoothScrollToPosition(position)
    }
}
