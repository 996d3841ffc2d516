/*
 * Turns horizontal scrolling of a preview list into scrolling of the thumbnail list, but only
 * while the host's drag mode is PREVIEW, which is set when a drag begins. The three Ref objects
 * are shared with the creator, so the distance and the carried fraction persist between calls.
 */
package app.gallery.ui

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import app.ui.binding.PageViewHolder

class PreviewScrollListener(val host: PageViewHolder, val scrollDistance: Ref.IntRef, val pageSize: Ref.FloatRef, val pendingScroll: Ref.FloatRef) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            host.dragMode = PageViewHolder.GalleryDrag.PREVIEW
        }
    }
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (host.dragMode != PageViewHolder.GalleryDrag.PREVIEW) return
            // The dx values add up until their absolute sum is greater than one page size.
            scrollDistance.element += dx
        if (abs(scrollDistance.element) > pageSize.element) {
            // Example with distance 250, page size 100 and pending 0.7: the total is 2.5+0.7=3.2,
            // so it scrolls 3 and carries 0.2. toInt truncates toward zero, so -2.5 scrolls -2 and
            // carries -0.5.
            val pageDelta = (scrollDistance.element / pageSize.element)
            var totalPendingScroll = pageDelta + pendingScroll.element
            val scrollBy = totalPendingScroll.toInt()
            pendingScroll.element = totalPendingScroll - scrollBy
            PageViewHolder.getBinding(host).thumbnailList.scrollBy(scrollBy, 0)
            scrollDistance.element = 0
        }
    }
}
