/*
 * Routes a tap on a TextItem to the dialog's ToolsViewModel, which first handles the menu action
 * and then updates the menu config.
 */
package app.drarerio.tools

import android.view.View
import app.list.model.TextItem
import app.ui.base.BaseListAdapter
import app.ui.base.mvvm.BaseVmDialogFragment
import com.drakeet.multitype.MultiTypeAdapter

class NetworkTestItemClickHandler(
    val owner: BaseVmDialogFragment<*, ToolsViewModel>,
    val adapter: MultiTypeAdapter,
) :
    BaseListAdapter.OnItemClickListener<TextItem> {
    override fun onItemClick(view: View, position: Int, data: TextItem) {
        // The action is handled before the config update, using the dialog's context for the
        // tapped item.
        owner.viewModel.handleMenuAction(
            owner.requireContext(),
            data
        )
        (owner.viewModel).updateMenuConfig(
            adapter, position, data
        )
    }
}
