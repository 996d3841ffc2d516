/*
 * Handles an item action in the preview by opening a VideoDialogFragment titled after the item at
 * that position, shown through the activity's fragment manager.
 */
package app.gallery.ui

import android.view.View
import app.ui.base.BaseListAdapter
import app.album.guide.ui.VideoDialogFragment
import recycled.entity.RecycledItem
import app.preview.PreviewActivity

class ItemOptionsListener(val activity: PreviewActivity) : BaseListAdapter.OnItemClickListener<Any> {

    override fun onItemAction(view: View, position: Int, data: Any) {
        (data as RecycledItem).let {
            // The title comes from the activity's list by position, not from the clicked data. A
            // null title throws NullPointerException.
            val title = activity.items[position].title!!

            val videoDialog = VideoDialogFragment(title = title)
            val fmanager = activity.supportFragmentManager

            videoDialog.observe(fmanager, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 184))
        }
    }
}
