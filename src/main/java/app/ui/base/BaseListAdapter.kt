/*
 * Multitype item binder base holding optional click and long-click callbacks, both null until a
 * caller assigns them.
 */
package app.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {

    var onItemClickListener: OnItemClickListener<T>? = null
    var onItemLongClickListener: OnItemLongClickListener<T>? = null

    /**
     * Declared as a fun interface, so a lambda can be assigned directly.
     */
    fun interface OnItemClickListener<in T> {
        fun onItemClick(itemView: View, position: Int, item: T)
    }

    interface OnItemLongClickListener<in T> {
        /**
         * Returns whether the long click was consumed.
         */
        fun onItemLongClick(itemView: View, position: Int, item: T): Boolean
    }
}
