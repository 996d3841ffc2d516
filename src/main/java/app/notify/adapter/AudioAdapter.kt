package app.notify.adapter

import app.R
import app.media.item.Metric
import app.ui.cleanup.binding.AudioViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 音频适配器
 */
class AudioAdapter :
    BaseQuickAdapter<Metric, BaseViewHolder>(R.layout.audio_adapter_item) {

    init {
        addChildClickViewIds(R.id.audio_do)
    }

    override fun convert(holder: BaseViewHolder, item: Metric) {
        holder as BaseDataBindingHolder<*>
        (holder.dataBinding as AudioViewHolder?)?.let{
            it.rightIcon.setImageResource(item.count)
            it.nameText.text = item.name.toString()
            it.titleText.text = item.hint.toString()
        }
    }
}
