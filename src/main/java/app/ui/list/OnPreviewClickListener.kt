/*
 * Click handler that opens the activity's item menu. When the menu's first callback runs, it
 * unregisters the item at currentPosition from ListenerRegistry. The second callback does nothing.
 */
package app.ui.list

import android.view.View
import app.gallery3.GalleryPreviewActivity
import app.history.sync.ListenerRegistry
import app.text.Strings

/**
 * 预览点击监听器
 * 负责：
 * 1. 项目菜单点击处理
 * 2. 取消注册项目
 */
class OnPreviewClickListener(
    private val activity: GalleryPreviewActivity
) : View.OnClickListener {
    
    override fun onClick(view: View) {
        activity.showItemMenu(Strings.decode(byteArrayOf(), 182), {
            val currentItem = activity.items[activity.currentPosition]
            ListenerRegistry.instance.unregister(currentItem)
        }, {})
    }
}
