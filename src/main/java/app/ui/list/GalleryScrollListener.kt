/*
 * Mirrors user drags on the gallery list onto the preview recycler, scaling each dx by one shared
 * FloatRef and carrying the fractional remainder in another, and selects the preview at the
 * activity's scroll position once a drag comes to rest.
 */
package app.ui.list

import androidx.recyclerview.widget.RecyclerView
import app.gallery.main.GalleryMainActivity as GalleryActivity
import kotlin.jvm.internal.Ref

class GalleryScrollListener(
    private val activity: GalleryActivity,
    private val scaleHolder: Ref.FloatRef,
    private val offsetHolder: Ref.FloatRef
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
        super.onScrollStateChanged(view, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            activity.scrollState = GalleryActivity.ScrollState.DRAGGING
        }
        // Settling does not change the state, so a drag followed by a fling selects only once all
        // motion stops.
        if (newState == RecyclerView.SCROLL_STATE_IDLE &&
            activity.scrollState == GalleryActivity.ScrollState.DRAGGING
        ) {
            val position = activity.scrollInfo().position
            activity.selectPreview(position)
        }
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(view, dx, dy)
        if (activity.scrollState == GalleryActivity.ScrollState.DRAGGING) {
            // Scale the scroll onto the preview list and keep the fractional remainder for the next call
            val delta = dx * scaleHolder.element + offsetHolder.element
            // toInt truncates toward zero: dx 10, scale 0.35 and carry 0.2 give 3.7, so 3 pixels
            // scroll and 0.7 carries over.
            val intDelta = delta.toInt()
            offsetHolder.element = delta - intDelta
            activity.binding.previewRecycler.scrollBy(intDelta, 0)
        }
    }
}
