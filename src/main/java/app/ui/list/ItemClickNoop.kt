/*
 * Stateless recycler click listener whose only effect is to clear storage through the shared
 * StorageHelper instance.
 */
package app.ui.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.gallery.ui.OnRecyclerItemClickListener
import app.storage.StorageHelper

/**
 * 项目点击监听器
 * 点击项目时调用 StorageHelper 的 clearAll
 */
object ItemClickNoop : OnRecyclerItemClickListener {
    
    override fun onItemClick(parent: RecyclerView, view: View, position: Int) {
        // This runs for any position, so tapping any item clears everything.
        StorageHelper.instance.clearAll()
    }
}
