/*
 * Tracks whether the thumbnail strip is being dragged. While it is, the strip's horizontal scroll
 * is passed to the linked list, scaled by scaleRef, with fractional pixels carried over in
 * remainderRef. When the strip goes idle after a drag, it snaps to its current offset.
 */
package app.gallery.ui

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref.FloatRef
import app.ui.binding.PageViewHolder

// Scrolls the linked list along with the thumbnail strip while the strip is dragged.
internal class ThumbnailScrollListener(
    private val `gallery`: PageViewHolder,
    private val `scaleRef`: FloatRef,
    private val `remainderRef`: FloatRef,
) : RecyclerView.OnScrollListener() {
  public override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    super.onScrollStateChanged(recyclerView, newState)
    if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
        `gallery`.dragState = PageViewHolder.GalleryDrag.THUMBNAIL
    if (newState == RecyclerView.SCROLL_STATE_IDLE &&
        `gallery`.dragState == PageViewHolder.GalleryDrag.THUMBNAIL) {
      val pos = PageViewHolder.stripOf(`gallery`).offset
      PageViewHolder.snapThumbnail(`gallery`, pos)
    }
  }

  public override fun onScrolled(
    recyclerView: RecyclerView,
    dx: Int,
    dy: Int,
  ) {
    super.onScrolled(recyclerView, dx, dy)
    if (`gallery`.dragState == PageViewHolder.GalleryDrag.THUMBNAIL) {
      // Scales dx and adds the carried fraction. For example, dx 10, scale 0.25 and remainder 0.6
      // give 3.1, so the list scrolls by 3 and keeps 0.1.
      val exactDx = dx * `scaleRef`.element + `remainderRef`.element
      val intDx = exactDx.toInt()
      `remainderRef`.element = exactDx - intDx
      PageViewHolder.recyclerOf(`gallery`).recyclerView.scrollBy(intDx, 0)
    }
  }
}
