package app.scenes.tools.menu

import android.view.View
import app.config.source.ConfigSource
import app.ui.base.OnItemClickListener
import app.cleanup.model.CleanupItem

class ToolsTabClickListener(
    private val selectHelper: SelectHelper,
    private val configSource: ConfigSource
) : OnItemClickListener<CleanupItem> {
    override fun onItemClick(view: View, position: Int, item: CleanupItem) {
        val fragment = selectHelper.fragment
        val mModel = fragment.mModel as ToolsMenuViewModel
        mModel.onMenuItemClick(fragment.requireContext(), item)
        (fragment.mModel as ToolsMenuViewModel).toggleItemChecked(configSource, position, item)
    }
}
