/*
 * List adapter base that binds each item through a BindingViewHolder, then calls oO0O000 on that
 * holder's binding.
 */
package app.ui.base.mvvm

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseListAdapter
import androidx.databinding.DataBindingUtil
import o00oOo00.o0Ooo0O.o0Ooo0O_2

abstract class AdInitListener<T> :
    BaseListAdapter<T, RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        // Unchecked cast: every view holder this adapter binds must be a BindingViewHolder.
        val viewHolder = holder as BindingViewHolder<T, *>
        viewHolder.bind(item)
        viewHolder.binding.oO0O000()
    }

    abstract class BindingViewHolder<T, DB : o0Ooo0O_2>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Throws if itemView has no data binding attached, so item views must be inflated through
         * DataBindingUtil.
         */
        val binding: DB = DataBindingUtil.getBinding<DB>(itemView)!!

        abstract fun bind(item: T?)
    }
}
