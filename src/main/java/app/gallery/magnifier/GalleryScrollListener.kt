/*
 * Tracks horizontal scrolling of the gallery list once the user starts dragging. A drag start
 * saves the layout manager's current position as the preview position and sets the drag state to
 * PREVIEW. In that state, dx is summed into the shared scrolled counter. When its magnitude
 * exceeds threshold, it is folded into fraction.
 */
package app.gallery.magnifier

import androidx.recyclerview.widget.RecyclerView
import `in`.i.t.GalleryActivity
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class GalleryScrollListener(
    private val activity: GalleryActivity,
    private val scrolled: Ref.IntRef,
    private val threshold: Ref.FloatRef,
    private val fraction: Ref.FloatRef
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            activity.galleryLayoutManager.also {
                activity.previewPosition = it.currentPosition
            }
            activity.dragState = GalleryActivity.GalleryDrag.PREVIEW
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (activity.dragState == GalleryActivity.GalleryDrag.PREVIEW) {
            scrolled.element = scrolled.element + dx
            if (abs(scrolled.element) > threshold.element) {
                // Keep only the fractional part of the accumulated offset
                fraction.element =
                    fraction.element + scrolled.element / threshold.element
                // Example: threshold 100, fraction 0.4, scrolled 120 gives 1.6, truncated to 0.6;
                // -1.6 truncates toward zero to -0.6.
                fraction.element =
                    fraction.element - fraction.element.toInt()
                // Accumulation restarts from zero because the whole sum, overshoot included, was
                // already added to fraction.
                scrolled.element = 0
            }
        }
    }
}
