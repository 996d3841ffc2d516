/*
 * Click handler that passes the bound item's path to the outer adapter's clickListener, if one is
 * set.
 */
package app.cleanup.child.adapter

import android.view.View
import app.core.values.MediaItem

class ItemClickListener(val holder: CleanupChildAdapter.CleanupChildHolder, val item: MediaItem) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.outer.clickListener?.invoke(item.path!!)
    }
}
