/*
 * A view holder that builds its binding from the item view through ChangeBgConstants.bind when
 * constructed.
 */
package com.chad.library.adapter.base.viewholder

import android.view.View
import app.databinding.ChangeBgConstants
import app.databinding.DataBindingUtil

open class BaseDataBindingHolder<BD : DataBindingUtil>(view: View) : BaseViewHolder(view) {
    /**
     * DataBinding 类型
     */
    val binding: BD = ChangeBgConstants.bind(view)
}
