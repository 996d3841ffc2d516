package app.notify.content

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper

/**
 * Swipe-only ItemTouchHelper callback that reports the swiped row's position through the
 * replaceable onSwipe lambda, which does nothing by default.
 */
class AdPoolManager : ItemTouchHelper.Callback() {
    var onSwipe: (position: Int) -> Unit = {}

    /**
     * Drag flags are 0, so rows cannot be dragged; 48 sets the swipe directions.
     */
    override fun getMovementFlags(rv: RecyclerView, holder: RecyclerView.ViewHolder) =
        ItemTouchHelper.Callback.makeMovementFlags(0, 48)

    override fun onMove(
        rv: RecyclerView,
        holder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder) = false

    override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {
        // adapterPosition can be NO_POSITION (-1) if the holder is no longer bound.
        onSwipe(holder.adapterPosition)
    }
}
