package app.notify.audio

import app.base.adapter.BaseItemAdapter
import app.model.cache.ScaledLabel
import app.binding.generated.AppResIds
import app.binding.generated.IdRes
import app.ui.binding2.IconTextBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AudioItemProvider : BaseItemAdapter<ScaledLabel>(AppResIds.audio_adapter_item) {
    init {
        addChildClickViewIds(IdRes.audio_do)
    }
    override fun convert(holder: BaseViewHolder, item: ScaledLabel) {
        item.apply {
            val binding = (holder as BaseDataBindingHolder<*>).dataBinding as IconTextBinding?
            if (binding != null) {
                binding.tvIcon.setImageResource(priority)
                binding.tvContent.text = caption.toString()
                binding.tvTitle.text = hint.toString()
            }
        }

    }
}
