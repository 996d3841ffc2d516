package app.ui.base.mvvm

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseListAdapter

/** A list item binder whose holders bind the data-binding layout that they inflate; the holder shows the item in [BindingViewHolder.bind]. */
abstract class ViewBindingAdapter<T> : BaseListAdapter<T, RecyclerView.ViewHolder>() {

    abstract class BindingViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!

        abstract fun bind(item: T)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        @Suppress("UNCHECKED_CAST")
        (holder as BindingViewHolder<T>).run {
            bind(item)
            binding.executePendingBindings()
        }
    }
}
