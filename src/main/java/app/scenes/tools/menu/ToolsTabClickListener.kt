/*
 * Passes each tapped CleanupItem to the hosting fragment's ToolsMenuViewModel, first to handle the
 * menu choice and then to toggle the item's checked state in the given adapter.
 */
package app.scenes.tools.menu

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseListAdapter.OnItemClickListener
import app.ui.base.mvvm.BindingFragment
import app.cleanup.model.CleanupItem

class ToolsTabClickListener(
    private val selectHelper: BindingFragment<*, *>,
    private val configSource: RecyclerView.Adapter<*>
) : OnItemClickListener<CleanupItem> {
    /**
     * The fragment's mModel must be a ToolsMenuViewModel or the cast throws ClassCastException;
     * onMenuItemClick always runs before the toggle.
     */
    override fun onItemClick(view: View, position: Int, item: CleanupItem) {
        val fragment = selectHelper
        val mModel = fragment.mModel as ToolsMenuViewModel
        mModel.onMenuItemClick(fragment.requireContext(), item)
        (fragment.mModel as ToolsMenuViewModel).toggleItemChecked(configSource, position, item)
    }
}
