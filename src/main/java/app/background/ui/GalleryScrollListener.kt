/*
 * Scroll listener that works on shared activity state. When isLoaded is set, the next scroll state
 * change moves the list toward item selectedIndex. If that item is past lastItem, this takes a
 * second pass. While hasChanges is true, every scroll looks up the positionMap entries whose range
 * holds the last position and moves the category tabs to that key.
 */
package app.background.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.changebackground.edit.BackgroundEditActivity
import app.media.storage.NetworkHolder
import app.crypto.base64.StringDecoder

/**
 * File: GalleryScrollListener.kt
 * Purpose: 处理背景编辑页列表的滚动联动逻辑。
 */
class GalleryScrollListener(
    /** 持有的activity对象 */
    val activity: BackgroundEditActivity,
) : RecyclerView.OnScrollListener() {

    /**
     * 滚动状态改变时调用
     *
     * @param recyclerView 滚动的视图
     * @param newState 新的滚动状态
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // 存在待完成的定位时处理一次
        if (activity.isLoaded) {
            // The flag is cleared before branching so each pending move is handled once; only the
            // last branch sets it again.
            activity.isLoaded = false
            val layoutManager: LinearLayoutManager = activity.layoutManager
            val intendLeft = activity.selectedIndex
            // firstItem is treated as the adapter position of the RecyclerView's first child,
            // which the middle branch relies on to turn intendLeft into a child index.
            val firstItem = layoutManager.oO0O00oO()
            val lastItem = layoutManager.oO0OoO0o()
            when {
                // 若指定位置在当前可见项之前，直接滚动到该位置
                (intendLeft <= firstItem) -> {
                    recyclerView.scrollToPosition(intendLeft)
                }
                // 若指定位置在当前可见范围内, 计算需要滑动的距离并平滑滚动
                (intendLeft <= lastItem) -> {
                    // Example: with firstItem 3, lastItem 7 and intendLeft 5, this takes child 2,
                    // and scrolling by its left offset brings that item's left edge to the list's
                    // left edge.
                    val target = recyclerView.getChildAt(intendLeft - firstItem)
                    val needScrollDx = target.left
                    recyclerView.smoothScrollBy(needScrollDx, 0)
                }
                // 若指定位置在当前可见范围之后, 先滚动过去后再调整至指定位置
                else -> {
                    recyclerView.scrollToPosition(intendLeft)
                    activity.selectedIndex = intendLeft
                    // Example: with intendLeft 12 and lastItem 7, the jump happens now, and the
                    // flag stays set so the next scroll state change runs the positioning again.
                    activity.isLoaded = true // 下次滚动状态变化时继续定位
                }
            }
        }
    }

    /**
     * 当滚动事件发生时调用的方法。
     *
     * @param recyclerView 应用滚动事件的RecyclerView。
     * @param dx 水平方向上的滚动量。
     * @param dy 垂直方向上的滚动量。
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // 标志位为 true 时按最后一个可见位置同步选中项
        if (activity.hasChanges) {
            // Only lastIndex feeds the filter, and both bounds are exclusive: a range of (4, 10)
            // matches lastIndex 5 to 9 but not 4 or 10.
            val lastIndex = activity.layoutManager.oO0OoO0o()
            @Suppress("UNUSED_VARIABLE") val firstIndex = activity.layoutManager.oO0O00oO()
            // 筛选出区间包含最后一个可见位置的条目
            val newPositionMap = activity.positionMap.filterValues { (startIndex, endIndex) ->
                (startIndex < lastIndex && lastIndex < endIndex)
            }
            // 为每个符合条件的条目同步选中位置
            newPositionMap.forEach { e ->
                NetworkHolder.client.log(StringDecoder.decode(byteArrayOf(), 235) + e.key)
                // Each matching entry moves the tabs to its key, so when several match, the last
                // one iterated sets the tab.
                BackgroundEditActivity.requireBinding(activity).categoryBar.categoryTabs.setScrollPosition(e.key, 0f, true, true)
            }
        } else return // 标志位为 false 时直接返回
    }
}
