/*
 * Shows NavItem rows in the notify_adapter_item_app layout by handing each item to the row's
 * AppSwitchViewHolder binding. The switch view is registered for child clicks, so taps on it reach
 * any child-click listener attached to this adapter.
 */
package app.notify.adapter

import app.R
import app.media.item.NavItem
import app.ui.cleanup.binding.AppSwitchViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * App开关适配器
 */
class AppSwitchAdapter :
    BaseQuickAdapter<NavItem, BaseDataBindingHolder<AppSwitchViewHolder>>(R.layout.notify_adapter_item_app) {

    init {
        addChildClickViewIds(R.id.notify_app_switch)
    }

    override fun convert(holder: BaseDataBindingHolder<AppSwitchViewHolder>, item: NavItem) {
        holder as BaseDataBindingHolder<*>
        (holder.dataBinding as AppSwitchViewHolder?)?.let {
            it.bind(item)
        }
    }
}
