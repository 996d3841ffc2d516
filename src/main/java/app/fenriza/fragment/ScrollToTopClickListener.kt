/*
 * On click, returns the screen to its top: it scrolls the current tab's RecyclerView to the first
 * item and resets the app bar offset to 0. It reads the fragment's CameraViewHolder, the scroll
 * layout's AppBarLayout.Behavior and the tab fragment at pendingIndex, and it leaves early when
 * there is nothing to reset.
 */
package app.fenriza.fragment

import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.fenriza.binding.CameraViewHolder
import app.fenriza.binding.TabViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

/**
 * 滚动到顶部点击监听器
 */
class ScrollToTopClickListener(val fragment: FenriZaFragment) :
    android.view.View.OnClickListener {

    /**
     * 处理点击事件
     */
    override fun onClick(view: android.view.View?) {
        val viewHolder = fragment.viewHolder as CameraViewHolder
        val scrollLayout = viewHolder.scrollLayout

        // 获取布局参数
        val layoutParams = scrollLayout.layoutParams as CoordinatorLayout.LayoutParams

        // 获取行为并验证类型
        val behavior = layoutParams.behavior
        // Without an AppBarLayout.Behavior there is no offset to reset, so the click does nothing.
        if (behavior !is AppBarLayout.Behavior) {
            return
        }

        // 获取顶部偏移量并验证
        val topOffset = behavior.topAndBottomOffset
        // An offset of 0 means the bar is already fully expanded; an empty sharedItems list means
        // there is no tab to scroll.
        if (topOffset == 0 || fragment.sharedItems.size <= 0) {
            return
        }

        // 滚动到顶部
        val sharedItem = fragment.sharedItems[fragment.pendingIndex] as MagicTabFragment
        val itemViewHolder = sharedItem.viewHolder as TabViewHolder
        val recyclerView = itemViewHolder.recyclerView
        recyclerView.scrollToPosition(0)
        // Setting the offset after scrolling the list brings both the bar and the list back to
        // their top positions.
        behavior.topAndBottomOffset = 0
    }
}
