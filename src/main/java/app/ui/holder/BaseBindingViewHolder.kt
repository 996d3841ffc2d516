package app.ui.holder

import android.view.View

import androidx.databinding.ViewDataBinding

import oOoOOOo.oooo00o.oooo0o00

abstract class BaseBindingViewHolder<T, DB : ViewDataBinding>(view: View) : BaseViewHolder2<T>(view) {
    val mBinding: DB = oooo0o00.o000ooO0<DB>(view)!!

    override fun bindData(data: T) {
        bindingData(data)
        mBinding.executePendingBindings()
    }

    abstract fun bindingData(data: T)
}
