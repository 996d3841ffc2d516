/*
 * Toggles one child entry in the junk detail list and recomputes its parent group's checked state.
 * It then asks the fragment's view model to rebuild the list and total.
 */
package app.junk.detail.logic

import android.view.View
import app.model.bundle.ConfigHolder
import app.ui.base.BaseListAdapter
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

class ChildCheckListener(private val host: JunkDetailFragment) :
    BaseListAdapter.OnItemClickListener<ConfigHolder> {
    override fun onItemClick(view: View, position: Int, config: ConfigHolder) {
        val model = host.junkModel
        config.enabled = !config.enabled
        // A group with null sceneItems is treated as checked.
        val group = config.config
        // The group counts as checked only while every child is checked.
        group.enabled = group.sceneItems?.all { it.enabled } ?: true
        // Rebuilds the flattened list and selected size from the updated flags.
        model.refresh()
    }
}
