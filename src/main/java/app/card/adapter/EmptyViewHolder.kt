/*
 * Wraps a view as a RecyclerView holder without looking up any child views.
 */
package app.card.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object
}
