/*
 * Linear layout manager that makes a RecyclerView page like a pager: a PagerSnapHelper snaps to
 * one item, and when scrolling stops the snapped position goes to pageSelectedListener.
 * onAttachedToWindow must run before paging works, since it attaches the snap helper and registers
 * the child-attach listener on that RecyclerView. Both scroll methods record the latest delta in
 * lastScrollDelta for other code to read.
 */
package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.detail.pager.PagerChildAttachListener
import app.wallpaper.detail.pager.PagerScrollListener
import androidx.recyclerview.widget.PagerSnapHelper

class ViewPagerLayoutManager(context: Context?) : LinearLayoutManager(context) {
    private val childAttachListener: RecyclerView.OnChildAttachStateChangeListener = PagerChildAttachListener(this)

    //滑动之偏差
    var lastScrollDelta: Int = 0

    private var snapHelper = PagerSnapHelper()

    private var recyclerView: RecyclerView? = null

    var pageSelectedListener : PagerScrollListener ?= null
    /**
     * 手指滑动的时候会回调到这里 -- 竖着
     */
    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        lastScrollDelta = dy
        // When the orientation is horizontal, vertical scrolling is refused by reporting 0 pixels
        // consumed.
        return if (orientation == RecyclerView.HORIZONTAL) 0 else super.scrollVerticallyBy(dy, recycler, state)
    }

    /**
     * 手指滑动的 状态 改变的时候会回调
     * 竖着
     * 每次完全停止滑动 后又会 滑到 目标的 item 上
     */
    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_DRAGGING -> { // 滚动中
                val view = snapHelper.findSnapView(this)
                view?.let { getPosition(it) }
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                val view = snapHelper.findSnapView(this)
                view?.let { getPosition(it) }
            }
            // Reports only when exactly one child is attached, that is, when a single page fills
            // the view. The flag is true for the last item, e.g. position 4 of 5 items.
            RecyclerView.SCROLL_STATE_IDLE -> { // 滚动停止
                val view = snapHelper.findSnapView(this)
                if (view != null) {
                    val position = getPosition(view)
                    if (pageSelectedListener != null && childCount == 1){
                        pageSelectedListener!!.onItemSelected(position, position == itemCount - 1)
                    }
                }
            }
        }
    }

    /**
     * 进入 recy view 时会调用的方法
     */
    override fun onAttachedToWindow(view: RecyclerView) {
        // The snap helper settles drags and flings on a single page, which is what the idle branch
        // of onScrollStateChanged relies on.
        snapHelper.attachToRecyclerView(view)
        recyclerView = view
        view.addOnChildAttachStateChangeListener(childAttachListener)
    }


    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        lastScrollDelta = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
    }
}
