package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.crypto.base64.Base64KeyDecoder
import app.main.common.view.setOnDebouncedClick
import app.chat.model.Category
import app.cleanup.holder2.CleanupIcons
import app.cleanup.holder2.CleanupLayouts
import app.ui.databinding4.ActionCardBaseBinding
import app.ui.base.mvvm.ViewBindingAdapter
import app.text.Strings

class CleanupItemAdapter : ViewBindingAdapter<Category>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder = CleanupViewHolder(inflater.inflate(CleanupLayouts.cleanup_item_point, parent, false))

    inner class CleanupViewHolder(view: View) : BindingViewHolder<ActionCardBaseBinding>(view) {
        init {
            binding<ActionCardBaseBinding>().button.setOnDebouncedClick { view ->
                itemClickListener?.onItemClick(
                    view,
                    layoutPosition,
                    data.items[layoutPosition] as Category
                )
            }
        }

        override fun bind(item: Category) {
            when (item.type) {
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 39) -> {
                    binding<ActionCardBaseBinding>().imageView.setImageResource(CleanupIcons.cleanup_icon_point_notify)
                    binding<ActionCardBaseBinding>().subtitleView.text = Strings.decodeString(byteArrayOf(), 22)
                    binding<ActionCardBaseBinding>().titleView.text = Strings.decodeString(byteArrayOf(), 120)
                }

                Base64KeyDecoder.decryptBase64(byteArrayOf(), 38) -> {
                    binding<ActionCardBaseBinding>().imageView.setImageResource(CleanupIcons.cleanup_icon_point_win)
                    binding<ActionCardBaseBinding>().subtitleView.text = Base64KeyDecoder.decryptBase64(byteArrayOf(), 154)
                    binding<ActionCardBaseBinding>().titleView.text = Base64KeyDecoder.decryptBase64(byteArrayOf(), 69)
                }

                Base64KeyDecoder.decryptBase64(byteArrayOf(), 133) -> {
                    binding<ActionCardBaseBinding>().imageView.setImageResource(CleanupIcons.cleanup_icon_point_clean_alert)
                    binding<ActionCardBaseBinding>().subtitleView.text = Strings.decodeString(byteArrayOf(), 86)
                    binding<ActionCardBaseBinding>().titleView.text = Strings.decodeString(byteArrayOf(), 64)
                }

                Strings.decodeString(byteArrayOf(), 198) -> {
                    binding<ActionCardBaseBinding>().imageView.setImageResource(CleanupIcons.cleanup_icon_point_win)
                    binding<ActionCardBaseBinding>().subtitleView.text = Strings.decodeString(byteArrayOf(), 192)
                    binding<ActionCardBaseBinding>().titleView.text = Base64KeyDecoder.decryptBase64(byteArrayOf(), 0)
                }

                Base64KeyDecoder.decryptBase64(byteArrayOf(), 212) -> {
                    binding<ActionCardBaseBinding>().imageView.setImageResource(CleanupIcons.cleanup_icon_point_auto_clean)
                    binding<ActionCardBaseBinding>().subtitleView.text = Base64KeyDecoder.decryptBase64(byteArrayOf(), 219)
                    binding<ActionCardBaseBinding>().titleView.text = Strings.decodeString(byteArrayOf(), 209)
                }
            }
        }
    }

}
