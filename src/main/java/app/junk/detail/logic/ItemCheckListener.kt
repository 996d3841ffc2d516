/*
 * Handles clicks on a junk group row. A tap on the check icon selects or clears the group and all
 * its children. Any other tap expands or collapses the group.
 */
package app.junk.detail.logic

import android.view.View
import app.model.NotifyIds
import app.model.bundle.SceneGroup
import app.ui.base.BaseListAdapter
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

class ItemCheckListener(private val host: JunkDetailFragment) :
    BaseListAdapter.OnItemClickListener<SceneGroup> {
    override fun onItemClick(view: View, position: Int, item: SceneGroup) {
        if (view.id == NotifyIds.item_check_iv) {
            val model = host.junkModel
            item.enabled = !item.enabled
            // Children copy the group's new flag, so a partly checked group becomes fully checked
            // or fully cleared.
            item.sceneItems?.forEach {
                it.enabled = item.enabled
            }
            model.refresh()
        } else {
            val model = host.junkModel
            // Visibility only affects which rows appear in the list; the selected total ignores
            // it.
            item.visible = !item.visible
            model.refresh()
        }
    }
}
