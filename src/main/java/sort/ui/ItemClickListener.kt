package sort.ui

import android.view.View
import app.model.records.Marker
import app.ui.base.OnItemClickListener
import com.vellafen.module.widget.SortPopWindow

class ItemClickListener(val popupWindow: SortPopWindow) :
    OnItemClickListener {


    override fun onItemClick(view: View, position: Int, item: Any) {
        val marker = item as Marker
        popupWindow.selectedKey = marker.key
        for (itemsIndex in popupWindow.adapter.items as Iterable<Marker>) {
            itemsIndex.selected = popupWindow.selectedKey == itemsIndex.key
        }
        marker.callback.invoke()
        popupWindow.adapter.notifyDataSetChanged()
        popupWindow.dismiss()
    }

}
