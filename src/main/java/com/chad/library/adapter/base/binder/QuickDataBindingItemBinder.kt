/*
 * A base for item binders whose holders carry a DataBindingUtil-typed binding and use its root
 * view as the item view.
 */
package com.chad.library.adapter.base.binder

import app.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class QuickDataBindingItemBinder<T> : BaseItemBinder<T, QuickDataBindingItemBinder.BinderDataBindingHolder<DataBindingUtil>>() {

    /**
     * DataBinding ViewHolder.
     */
    class BinderDataBindingHolder<DB : DataBindingUtil>(val dataBinding: DB) : BaseViewHolder(dataBinding.root)
}
