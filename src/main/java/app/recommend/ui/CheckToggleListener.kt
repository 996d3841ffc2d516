package app.recommend.ui

import android.view.View
import app.model.records.Draft
import app.ui.base.BaseListAdapter

/**
 * Flips the clicked item's checked state, reports it and refreshes the list.
 */
internal class CheckToggleListener(
    private val state: CleanupJunkContainer
) : BaseListAdapter.OnItemClickListener<Draft> {
    override fun onItemClick(view: View, position: Int, item: Draft) {
        state.items[position].checked = !state.items[position].checked
        state.onToggle.invoke(state.items[position].checked, state.items[position])
        state.topAdapter.notifyDataSetChanged()
    }

}
