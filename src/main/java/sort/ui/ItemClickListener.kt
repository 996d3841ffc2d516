/*
 * Handles a pick in the sort popup: it stores the chosen label, marks only entries with that label
 * active, runs the entry's action, refreshes the list and closes the popup.
 */
package sort.ui

import android.view.View
import app.model.records.Marker
import app.ui.base.BaseListAdapter.OnItemClickListener
import com.vellafen.module.widget.SortPopWindow

class ItemClickListener(val popupWindow: SortPopWindow) :
    OnItemClickListener<Any> {


    override fun onItemClick(view: View, position: Int, item: Any) {
        val marker = item as Marker
        popupWindow.selectedKey = marker.label
        // All entries sharing the label become active.
        for (itemsIndex in popupWindow.adapter.items as Iterable<Marker>) {
            itemsIndex.active = popupWindow.selectedKey == itemsIndex.label
        }
        marker.provider.invoke()
        popupWindow.adapter.notifyDataSetChanged()
        popupWindow.dismiss()
    }

}
