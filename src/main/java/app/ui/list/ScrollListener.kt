/*
 * Turns dragging of one RecyclerView into proportional horizontal scrolling of the host's
 * appSizeMapper, sharing accumulated pixels, threshold and carried fraction through Ref cells.
 */
package app.ui.list

import androidx.recyclerview.widget.RecyclerView
import app.host.album.AlbumHost
import kotlin.jvm.internal.Ref
import kotlin.math.abs

internal class ScrollListener(
	private val owner: AlbumHost,
	private val totalScroll: Ref.IntRef,
	private val threshold: Ref.FloatRef,
	private val remainder: Ref.FloatRef
) : RecyclerView.OnScrollListener() {

	override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
		super.onScrollStateChanged(rv, newState)
		// State 1 is RecyclerView.SCROLL_STATE_DRAGGING.
		if (newState == 1) {
			owner.scrollState = AlbumHost.ScrollState.TRACKING
		}
	}

	// While tracking, horizontal scrolling here moves the host's list by dx / threshold, keeping the fractional rest.
	override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
		super.onScrolled(rv, dx, dy)
		if (owner.scrollState == AlbumHost.ScrollState.TRACKING) {
			totalScroll.element += dx
			if (abs(totalScroll.element) > threshold.element) {
				// With threshold 10, accumulated 25 and remainder 0.3, frac is 2.8, so 2 steps
				// move and 0.8 carries over; toInt truncates toward zero.
				val frac = totalScroll.element / threshold.element + remainder.element
				val steps = frac.toInt()
				remainder.element = frac - steps
				val mapper = AlbumHost.lookup(owner).appSizeMapper
				mapper.scrollBy(steps, 0)
				totalScroll.element = 0
			}
		}
	}
}
