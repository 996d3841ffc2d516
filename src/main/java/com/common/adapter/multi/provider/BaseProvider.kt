package com.common.adapter.multi.provider

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A list adapter of one item layout on BRVAH's BaseQuickAdapter: [convert] binds each item of [data]. A click on a
 * view named with [addClickViewId] counts as a click on its item.
 */
abstract class BaseProvider<T>(layoutResId: Int, data: MutableList<T>) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {

    private val clickViewIds = LinkedHashSet<Int>()

    fun addClickViewId(vararg ids: Int) {
        ids.forEach { clickViewIds.add(it) }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        for (id in clickViewIds) {
            viewHolder.itemView.findViewById<View>(id)?.setOnClickListener { v ->
                val position = viewHolder.bindingAdapterPosition - headerLayoutCount
                if (position >= 0) setOnItemClick(v, position)
            }
        }
    }
}
