/*
 * Base multitype item binder whose view holders carry a data binding, handing each item to the
 * holder's bindData.
 */
package app.ui.base2

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

abstract class BindingAdapter<T>
              : ItemViewBinder<T, RecyclerView.ViewHolder>() {

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
    // This cast throws if onCreateViewHolder returns a holder that is not a BindingViewHolder.
    holder as BindingViewHolder<T, *>
    holder.bindData(item)
    // Flushing here makes the views show the new item at once instead of on the next frame.
    holder.binding.executePendingBindings()
  }

  abstract class BindingViewHolder<T, DB: ViewDataBinding>
                 (
                   view: View
                 )
                 : RecyclerView.ViewHolder(view) {
    /**
     * The !! makes construction fail when the view was not inflated from a data binding layout.
     */
    val binding = DataBindingUtil.bind<DB>(view)!!

    abstract fun bindData(item: T)
  }
}
