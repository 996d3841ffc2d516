/*
 * A base for item binders whose holders wrap a ViewBinding and use the binding's root view as the
 * item view.
 */
package com.chad.library.adapter.base.binder

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class QuickViewBindingItemBinder<T> : BaseItemBinder<T, QuickViewBindingItemBinder.BinderVBHolder<ViewBinding>>() {

    /**
     * ViewBinding ViewHolder.
     */
    class BinderVBHolder<VB : ViewBinding>(val viewBinding: VB) : BaseViewHolder(viewBinding.root)
}
