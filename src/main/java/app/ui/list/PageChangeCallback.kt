/*
 * Pager callback that stores the selected page as the activity's current position and then starts
 * the preview task.
 */
package app.ui.list

import androidx.viewpager2.widget.ViewPager2
import app.gallery3.GalleryPreviewActivity

/**
 * 页面变化监听器
 * 负责：
 * 1. 保存当前选中位置
 * 2. 通知 Activity 刷新预览信息
 */
class PageChangeCallback(
    private val activity: GalleryPreviewActivity
) : ViewPager2.OnPageChangeCallback() {
    
    override fun onPageSelected(position: Int) {
        activity.currentPosition = position
        activity.launchPreviewTask()
    }
}
