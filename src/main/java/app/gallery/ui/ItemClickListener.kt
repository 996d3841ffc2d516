/*
 * A singleton item-click handler: any tap, whatever the parent, view or position, only reports a
 * decoded message through EventDispatcher.
 */
package app.gallery.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.EventDispatcher
import com.vellafen.gallery.view.GalleryLayoutManager
import oOoOOOo.oo0O0OoO.o000ooO0

object ItemClickListener : GalleryLayoutManager.OnItemClickListener {
    override fun onItemClick(parent: RecyclerView?, itemView: View?, pos: Int) {
        EventDispatcher.reportError(o000ooO0.oO0oOOOo(byteArrayOf(), 153))
    }
}
