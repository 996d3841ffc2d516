/*
 * Binds each AppEntry to its row as the data-binding view model, with the switch view registered
 * for child clicks so taps reach the adapter's child click listener.
 */
package app.notify.audio

import app.base.adapter.BaseItemAdapter
import app.binding.generated.AppResIds
import app.binding.generated.IdRes
import app.model.cache.AppEntry
import app.ui.binding2.AbstractImageTextBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AppSwitchProvider : BaseItemAdapter<AppEntry>(AppResIds.notify_adapter_item_app) {
    init {
        addChildClickViewIds(IdRes.notify_app_switch)
    }

    override fun convert(holder: BaseViewHolder, item: AppEntry) {
        // Without a binding the safe call skips the bind.
        val binding = (holder as BaseDataBindingHolder<*>).dataBinding as AbstractImageTextBinding?
        binding?.setViewModel(item)
    }
}
