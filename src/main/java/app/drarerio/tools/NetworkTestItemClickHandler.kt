package app.drarerio.tools

import android.view.View
import app.list.model.TextItem
import app.ui.base.BaseListAdapter
import lifecycle.resolver.ActivityViewModel

class NetworkTestItemClickHandler(
    val owner: AdapterFactory,
    val adapter: ActivityViewModel,
) :
    BaseListAdapter.OnItemClickListener<TextItem> {
    override fun onItemClick(view: View, position: Int, data: TextItem) {
        owner.getFragment().getViewModel<ToolsViewModel>().handleMenuAction(
            owner.getFragment().requireContext(),
            data
        )
        (owner.getFragment().getViewModel<ToolsViewModel>()).onMenuItemClick(
            adapter, position, data
        )
    }
}
