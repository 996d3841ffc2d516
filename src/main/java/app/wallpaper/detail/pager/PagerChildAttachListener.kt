/*
 * Turns RecyclerView child attach and detach events into page callbacks on the
 * pageSelectedListener held by the ViewPagerLayoutManager. An attach reports the view's position
 * once with a direction taken from lastScrollDelta, then again with true. A detach reports
 * onPageSettled when exactly one child is present.
 */
package app.wallpaper.detail.pager

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager

/**
 * ViewPager 子 view attach/detach 监听器。
 *
 * 页面 attach 时触发页面变化回调，detach 且状态为 1 时触发页面稳定回调。
 */
class PagerChildAttachListener(val layoutManager: ViewPagerLayoutManager) : RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view: View) {
        // Both branches and the final call report the same getPosition(view). These two calls are
        // safe calls and do nothing without a listener; the final call uses !! and throws instead.
        if (layoutManager.lastScrollDelta >= 0) {
            // 偏移非负时方向为 true
            layoutManager.pageSelectedListener?.onPageChanged(
                    true,
                    layoutManager.getPosition(view)
            )
        } else {
            // A negative delta, e.g. -12, takes this branch and passes false.
            layoutManager.pageSelectedListener?.onPageChanged(
                    false,
                    layoutManager.getPosition(view)
            )
        }
        // 无论偏移方向，最后再以 true 通知一次
        layoutManager.pageSelectedListener!!.onPageChanged(
                true,
                layoutManager.getPosition(view)
        )
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        // Settling is reported only when childCount is exactly 1 at this callback. With 0 or 2 or
        // more children nothing is sent.
        if (layoutManager.pageSelectedListener != null && layoutManager.childCount == 1) {
            layoutManager.pageSelectedListener!!.onPageSettled()
        }
    }
}
