/*
 * Stateless singleton item-click handler for the gallery layout manager; every click, at any
 * position, only calls EventTracker.flush().
 */
package app.gallery.magnifier

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.storage2.EventTracker
import com.vellafen.gallery.view.GalleryLayoutManager

object GalleryItemClickListener : GalleryLayoutManager.OnItemClickListener {
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        EventTracker.flush()
    }

}
