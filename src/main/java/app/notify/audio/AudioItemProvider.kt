/*
 * Fills each audio row from a ScaledLabel: priority is used as the icon's image resource, caption
 * and hint as the two texts, and taps on the audio_do view are reported as child clicks.
 */
package app.notify.audio

import app.model.cache.ScaledLabel
import app.binding.generated.AppResIds
import app.binding.generated.IdRes
import app.ui.binding2.IconTextBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class AudioItemProvider : BaseQuickAdapter<ScaledLabel, BaseDataBindingHolder<IconTextBinding>>(AppResIds.audio_adapter_item) {
    init {
        addChildClickViewIds(IdRes.audio_do)
    }
    override fun convert(holder: BaseDataBindingHolder<IconTextBinding>, item: ScaledLabel) {
        item.apply {
            // A missing binding leaves the row unchanged.
            val binding = (holder as BaseDataBindingHolder<*>).dataBinding as IconTextBinding?
            if (binding != null) {
                binding.tvIcon.setImageResource(priority)
                binding.tvContent.text = caption.toString()
                binding.tvTitle.text = hint.toString()
            }
        }

    }
}
