/*
 * A RecyclerView holder that gets the data binding for its item view when constructed. bindData
 * calls bindingData and then runs the pending bindings at once. The !! throws if the view has no
 * binding.
 */
package app.ui.holder

import android.view.View

import androidx.databinding.ViewDataBinding

import androidx.databinding.DataBindingUtil

abstract class BaseBindingViewHolder<T, DB : ViewDataBinding>(view: View) : BaseViewHolder2<T>(view) {
    val mBinding: DB = DataBindingUtil.bind<DB>(view)!!

    override fun bindData(data: T) {
        bindingData(data)
        mBinding.executePendingBindings()
    }

    abstract fun bindingData(data: T)
}
