package app.list.binder

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** The list binder of one item type: its holder is made in onCreateViewHolder and filled in onBindViewHolder. */
abstract class AdapterBase : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    /** Called on a holder before it is filled; the first commit gives it nothing to ready, so it does nothing. */
    fun prepareHolder(holder: RecyclerView.ViewHolder) {
    }
}
