/*
 * Tells the grid how many spans each position occupies by looking up the item in the fragment's
 * adapter. Type-2 items span three columns, and everything else spans one.
 */
package app.share.dialog

import androidx.recyclerview.widget.GridLayoutManager
import app.model.catalog.Item
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment

class GallerySpanSizeLookup(@JvmField val fragment: GalleryDialogFragment) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // The result stays 1 when the adapter is null, the position is out of range, or the item
        // is null. For example, position 5 in a 3-item list gives 1.
        var spanSize = 1
        fragment.adapter?.let {
            val item = it.data.getOrNull(position) as Item?
            item?.let { entry ->
                // items of type 2 take three spans
                if (entry.type == 2) {
                    spanSize = 3
                }
            }
        }
        return spanSize
    }

}
