/*
 * Row click handler for the sort popup. It records the chosen name, enables only the subscriptions
 * whose name matches, runs the chosen item's observer, then redraws and closes the popup.
 */
package app.cleanup.sort

import android.view.View
import app.data.contact.Subscription
import app.ui.base.BaseListAdapter

class TabSelectListener(
    private val popupWindow: SortPopupWindow
) : BaseListAdapter.OnItemClickListener<Subscription> {

    override fun onItemClick(view: View, position: Int, item: Subscription) {

        popupWindow.sortText = item.name
        val items = popupWindow.adapter.items as List<Subscription>
        items.forEach {
            // Matching is by name, so every subscription sharing the chosen name ends up enabled.
            it.enabled = popupWindow.sortText == it.name
        }

        item.observer.invoke()
        popupWindow.adapter.notifyDataSetChanged()
        popupWindow.dismiss()

    }

}
