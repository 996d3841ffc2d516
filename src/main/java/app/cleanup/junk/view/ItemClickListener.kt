/*
 * Adapts the list adapter's item-click callback to a CleanupSectionHolder, passing on only the
 * clicked Descriptor and ignoring view and position.
 */
package app.cleanup.junk.view

import android.view.View
import app.data.contact.Descriptor
import app.ui.base.BaseListAdapter

class ItemClickListener(private val listener: CleanupSectionHolder) :
    BaseListAdapter.OnItemClickListener<Descriptor> {

    override fun onItemClick(view: View, position: Int, data: Descriptor) {
        listener.onItemSelected(data)
    }
}
