/*
 * Turns horizontal drag distance in the preview list into a fractional page count kept in shared
 * Ref cells. Starting a drag syncs the activity's index from the layout manager and marks the
 * source DRAG. Only then does onScrolled add up dx, converting it to pages once its absolute value
 * passes the threshold in scrollTotalRef.
 */
package app.magnifier

import androidx.recyclerview.widget.RecyclerView
import app.pic.preview.PicPreviewActivity
import kotlin.jvm.internal.Ref

class PageScrollListener(
    val activity: PicPreviewActivity,
    val scrolledRef: Ref.IntRef,
    val scrollTotalRef: Ref.FloatRef,
    val scrollCountRef: Ref.FloatRef
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            activity.currentIndex = activity.layoutManager.currentPosition
            activity.scrollSource = PicPreviewActivity.ScrollSource.DRAG
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (activity.scrollSource == PicPreviewActivity.ScrollSource.DRAG) {
            scrolledRef.element += dx
            val scrolled = Math.abs(scrolledRef.element).toFloat()
            val threshold = scrollTotalRef.element
            if (scrolled > threshold) {
                // Keep only the fractional part of the pages scrolled so far
                val pages = scrolledRef.element / threshold + scrollCountRef.element
                // For example, with threshold 1000, a sum of 1200 and a count of 0.3, pages is
                // 1.5, so the count becomes 0.5.
                scrollCountRef.element = pages - pages.toInt()
                scrolledRef.element = 0
            }
        }
    }
}
