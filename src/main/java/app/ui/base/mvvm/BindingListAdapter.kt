/*
 * Adapter base whose holders attach a data binding to an existing item view. Binding a row passes
 * the item to the holder's bindData, then flushes pending bindings so the row shows the new values
 * at once.
 */
package app.ui.base.mvvm

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseListAdapter

abstract class BindingListAdapter<T> : BaseListAdapter<T, RecyclerView.ViewHolder>() {

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The !! throws if the item view was not inflated from a data-binding layout.
         */
        val mBinding = DataBindingUtil.bind<DB>(itemView)!!

        /** [mBinding] under the name most holders read it by. */
        val binding: DB = mBinding

        abstract fun bindData(t: T)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        (holder as BindingViewHolder<T, *>).run {
            bindData(item)
            mBinding.executePendingBindings()
        }
    }

}
