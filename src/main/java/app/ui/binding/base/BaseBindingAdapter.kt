package app.ui.binding.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** A list item binder whose holders bind a data-binding layout; the holder shows the item in [BindingViewHolder.bind]. */
abstract class BaseBindingAdapter<T> : ItemViewBinder<T, RecyclerView.ViewHolder>() {

    abstract class BindingViewHolder<B>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @Suppress("UNCHECKED_CAST")
        val binding: B = DataBindingUtil.bind<ViewDataBinding>(itemView) as B

        abstract fun bind(item: Any)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        (holder as BindingViewHolder<*>).bind(item as Any)
    }
}
