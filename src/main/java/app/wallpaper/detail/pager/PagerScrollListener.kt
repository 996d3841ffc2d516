/*
 * Callbacks for pager page changes, settling and item selection.
 */
package app.wallpaper.detail.pager

/**
 * ViewPager 滚动事件回调接口。
 */
interface PagerScrollListener {
    fun onPageChanged(direction: Boolean, index: Int)
    fun onPageSettled()
    fun onItemSelected(index: Int, isFirstItem: Boolean)
}
