/*
 * Singleton GalleryLayoutManager selection listener that, on any item selection, ignores parent,
 * view and position and just flushes EventTracker.
 */
package app.gallery.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.storage2.EventTracker
import com.vellafen.gallery.view.GalleryLayoutManager

object GalleryItemClickListener :GalleryLayoutManager.OnItemSelectedListener {
    override fun onItemSelected(
        parent: RecyclerView,
        view: View,
        position: Int
    ) {
        EventTracker.flush()
    }
}
