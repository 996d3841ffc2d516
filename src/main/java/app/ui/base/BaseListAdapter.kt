package app.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemAdapterBase

abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder> : ItemAdapterBase<T, VH>() {

    var onItemClickListener: OnItemClickListener<T>? = null
    var onItemLongClickListener: OnItemLongClickListener<T>? = null

    fun interface OnItemClickListener<in T> {
        fun onItemClick(itemView: View, position: Int, item: T)
    }

    interface OnItemLongClickListener<in T> {
        fun onItemLongClick(itemView: View, position: Int, item: T): Boolean
    }
}
