/*
 * Fills audio_adapter_item rows from Metric items, setting the icon, content and title from count,
 * name and hint. The audio_do view is registered for child clicks, so the adapter's child-click
 * listener handles taps on it.
 */
package app.notify.adapter

import app.R
import app.media.item.Metric
import app.ui.binding2.IconTextBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 音频适配器
 */
class AudioAdapter :
    BaseQuickAdapter<Metric, BaseDataBindingHolder<IconTextBinding>>(R.layout.audio_adapter_item) {

    init {
        addChildClickViewIds(R.id.audio_do)
    }

    override fun convert(holder: BaseDataBindingHolder<IconTextBinding>, item: Metric) {
        holder as BaseDataBindingHolder<*>
        (holder.dataBinding as IconTextBinding?)?.let{
            // count is used directly as a drawable resource id.
            it.tvIcon.setImageResource(item.count)
            it.tvContent.text = item.name.toString()
            it.tvTitle.text = item.hint.toString()
        }
    }
}
