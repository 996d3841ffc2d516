/*
 * Adds page snapping and page callbacks on top of LinearScenesLayoutManager: a PagerSnapHelper
 * snaps scrolls to pages, while scroll-state changes and a ChildAttachListener report page events
 * to an optional PageListener. onAttachedToRecyclerView wires both and sets recyclerView, so it
 * must run first. Each scroll records its delta in lastScrollDx for the attach listener.
 */
package wallpaper.info.popup

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import lib.recycler.layout.LinearScenesLayoutManager

class PagerLayoutManager(context: Context) : LinearScenesLayoutManager(1, false) {


    var snapHelper = PagerSnapHelper()

    lateinit var recyclerView: RecyclerView

    var listener: PageListener? = null
    /**
     * Delta of the latest scroll on either axis; its sign gives the direction.
     */
    var lastScrollDx: Int = 0


    val attachListener: RecyclerView.OnChildAttachStateChangeListener = ChildAttachListener(this)


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        snapHelper.attachToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        recyclerView.addOnChildAttachStateChangeListener(attachListener)
    }

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                snapHelper.findSnapView(this)?.let {
                    val pos = getPosition(it)

                    // Reports a snap only when exactly one child is laid out, so nothing is
                    // reported while two pages share the screen; with 5 items, position 4 gives
                    // isLoading true.
                    if (listener != null && getChildCount() == 1) {
                        listener!!.onPageSnapped(pos, pos == getItemCount() - 1)
                    }
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                snapHelper.findSnapView(this)?.let {
                    val pos = getPosition(it)
                }
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                snapHelper.findSnapView(this)?.let {
                    val pos = getPosition(it)
                }
            }
        }
    }


    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        lastScrollDx = dx
        // no scrolling on this axis while the orientation is 0
        return if (mOrientation == 0) {
            0
        } else {
            scrollBy(dx, recycler, state)
        }
    }


    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
    }


    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Vertical deltas go into the same field, so the attach listener gets a direction on
        // either axis.
        lastScrollDx = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }
}
