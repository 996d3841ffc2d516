package app.base.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A view holder of one item's binding (the console's base holder, written from its one caller). */
abstract class BaseViewHolder<B : ViewDataBinding, T>(val binding: B) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bindItem(item: T, position: Int)
}
