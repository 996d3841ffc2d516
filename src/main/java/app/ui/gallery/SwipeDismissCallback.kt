/*
 * Turns RecyclerView items into cards that can be swiped away through ItemTouchHelper. Dragging
 * tilts and shrinks the card, and a swipe past a fifth of its size reports the item's adapter
 * position. Reordering and edge auto-scroll are turned off.
 */
package app.ui.gallery

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class SwipeDismissCallback(
    private val onSwiped: (adapterPosition: Int) -> Unit,
    private val onReset: () -> Unit
) : ItemTouchHelper.Callback() {
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolderFrom: ViewHolder,
        viewHolderTarget: ViewHolder
    ): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
        // Undo the transforms set by onChildDraw so the view looks normal if it is reused; onReset
        // runs before the position is reported.
        viewHolder.itemView.run {
            rotation = 0F
            scaleX = 1F
            scaleY = 1F
            translationX = 0F
            translationY = 0F
        }
        onReset()
        onSwiped.invoke(viewHolder.adapterPosition)
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Tilt with the vertical drag distance and shrink the card while it is still near its place.
        val dy = Math.abs(dY)
        viewHolder.itemView.run {
            translationX = dX
            translationY = dY
            // dY of -240 gives a 10-degree tilt; the sign of dY is dropped.
            rotation = dy / 24
            // dy 200 gives scale 0.8; from 500 on, the last scale set is kept.
            if (dy < 500) scaleX = (1000 - dy) / 1000F
            if (dy < 500) scaleY = (1000 - dy) / 1000F
        }
    }

    override fun interpolateOutOfBoundsScroll(
        recyclerView: RecyclerView,
        viewSize: Int,
        viewSizeOutOfBounds: Int,
        totalSize: Int,
        msSinceStartScroll: Long
    ): Int {
        // Zero stops scrolling when a card is dragged past the list's edge.
        return 0
    }

    /**
     * The fraction of the item's size it must move to count as swiped.
     */
    override fun getSwipeThreshold(viewHolder: ViewHolder): Float = 0.2F

    /**
     * Each action state takes 8 bits, so shl 8 puts these flags in the swipe slot.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
        // Idle: up; swipe: up, left and right.
        return ItemTouchHelper.UP or
            ((ItemTouchHelper.UP or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) shl 8)
    }
}
