/*
 * Any pager item click clears everything held by StorageHelper; the recycler view, clicked view
 * and flags are all ignored.
 */
package app.magnifier

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.gallery.ui.PagerLayoutManager
import app.storage.StorageHelper

object DefaultItemClickListener : PagerLayoutManager.OnItemClickListener {
    override fun onItemClick(recyclerView: RecyclerView, view: View, flags: Int) {
        StorageHelper.clearAll()
    }
}
