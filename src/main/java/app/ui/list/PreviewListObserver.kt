/*
 * Observer that loads each emitted list into the preview pager and jumps to the activity's
 * initialItem. It then starts the preview task and redraws the pager.
 */
package app.ui.list

import app.gallery3.GalleryPreviewActivity
import app.history.model.HistoryEntry
import support.lifecycle.ValueObserver

/**
 * 预览列表观察者
 * 负责：
 * 1. 更新预览适配器数据
 * 2. 处理空列表情况
 * 3. 同步当前预览位置
 */
class PreviewListObserver<T>(
    private val activity: GalleryPreviewActivity
) : ValueObserver<T> {
    
    override fun onChanged(value: T?) {
        val items = value as List<HistoryEntry>
        // finish() does not return here, so an empty list is still copied in and the adapter is
        // still refreshed.
        if (items.isEmpty()) {
            activity.finish()
        }
        activity.items.clear()
        activity.items.addAll(items)
        activity.pagerAdapter.items = activity.items
        // Only the first entry equal to initialItem is used. If no entry matches, currentPosition
        // stays unchanged and no preview task starts.
        for ((index, item) in activity.items.withIndex()) {
            if (activity.initialItem == item) {
                activity.currentPosition = index
                activity.binding.viewPager.setCurrentItem(activity.currentPosition, false)
                activity.launchPreviewTask()
                break
            }
        }
        activity.pagerAdapter.notifyDataSetChanged()
    }
}
