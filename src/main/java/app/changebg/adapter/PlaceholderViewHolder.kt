/*
 * Plain view holder that wraps an item view and caches no child views.
 */
package app.changebg.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PlaceholderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        
    }
}
