/*
 * A RecyclerView that acts as the load controller for a parent LoadStateTarget. Every scroll is
 * forwarded to the parent, which then calls isLoadEnabled to learn whether the last adapter item
 * is on screen. States coming back are shown through the LoadMoreAdapter's load holder.
 * setParentLoad must run before setAdapter, because setAdapter copies the parent reference held at
 * that moment.
 */
package androidx.appcompat.widget.refresh.recycler

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager as LinearScenesLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager as StaggeredScenesLayoutManager
import app.ui.loadmore.contract.LoadController
import app.ui.loadmore.contract.LoadStateTarget
import app.ui.loadmore.adapter.LoadMoreAdapter

class XRecyclerView : RecyclerView, LoadController {

    private var parentLoad: LoadStateTarget? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {

    }

    override fun setParentLoad(parentLoad: LoadStateTarget) {
        this.parentLoad = parentLoad
    }

    override fun setLoadState(loadState: XSwipeRefreshLayout.LoadState) {
        (adapter as? LoadMoreAdapter).run {
            // With any other adapter type the receiver is null, so the safe call makes this a
            // no-op.
            this?.loadHolder?.bindState(loadState)
        }
    }

    override fun isLoadEnabled(): Boolean {
        val layoutManager = layoutManager ?: return false
        val adapter = adapter ?: return false
        // Only vertical linear or staggered layouts support loading more
        val isVertical = when (layoutManager) {
            is LinearScenesLayoutManager -> layoutManager.orientation == VERTICAL
            is StaggeredScenesLayoutManager -> layoutManager.orientation == VERTICAL
            else -> false
        }
        if (!isVertical) {
            return false
        }

        with(layoutManager) {
            val lastVisiblePos = when (this) {
                is LinearScenesLayoutManager -> findLastVisibleItemPosition()
                is StaggeredScenesLayoutManager -> {
                    // Each span reports its own last visible position and the largest is taken,
                    // e.g. spans reporting [7, 9] give 9.
                    val arr = IntArray(spanCount)
                    findLastVisibleItemPositions(arr).run {
                        var max = Integer.MIN_VALUE
                        for (i in this) {
                            max = Math.max(max, i)
                        }
                        max
                    }
                }
                else -> -1
            }
            // childCount is the layout manager's count of attached views, and it keeps an empty
            // list, where -1 - (-1) = 0 would pass, from triggering. Example: itemCount 10 and
            // lastVisiblePos 9 give 0, so true; 8 gives -1, so false.
            if (childCount > 0 && lastVisiblePos - (adapter.itemCount - 1) >= 0) {
                return true
            }
        }

        return false
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        parentLoad?.onLoadScrolled(this, dx, dy)
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        // An adapter set before setParentLoad receives null here and is not updated later.
        if (adapter is LoadMoreAdapter) {
            adapter.parentLoad = parentLoad
        }
    }

}
