/*
 * Shows a list of TypeInfo items as action cards. onCreateViewHolder inflates the
 * cleanup_item_point layout for each view and wraps it in a PointViewHolder. The holder's init
 * wires the action button, and its bindData fills the icon, title and subtitle according to the
 * item's type. Clicks go back through the adapter's onItemClickListener with the row's position
 * and item.
 */
package app.cleanup.ui.point

import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.cleanup.res.DrawableResources
import app.cleanup.res.LayoutResources
import strings.codec.StringCodec
import app.login.navigation.setDebouncedClickAction
import app.model.bundle.TypeInfo
import app.ui.base.mvvm.BindingListAdapter
import app.ui.databinding4.ActionCardBaseBinding
import app.crypto.base64.StringDecoder

class CleanupPointAdapter : BindingListAdapter<TypeInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The view is inflated with attachToRoot false, so the RecyclerView attaches it itself; a
        // holder is created per view, not per item.
        val view = inflater.inflate(LayoutResources.cleanup_item_point, parent, false)
        return PointViewHolder(view)
    }

    inner class PointViewHolder(itemView: View) : BindingViewHolder<Any, ViewDataBinding>(itemView) {

        init {
            // The inherited binding is cast to ActionCardBaseBinding, so the inflated layout must
            // produce that binding type or the cast throws.
            val binding = binding as ActionCardBaseBinding
            // Clicks on the action button are forwarded to the adapter's item listener.
            binding.fixitBtn.setDebouncedClickAction { v ->
                if (onItemClickListener != null) {
                    // The position is read when the click happens, not when the row is bound, so
                    // it follows the holder after rows move. It indexes adapter.items, whose entry
                    // is cast back to TypeInfo.
                    val position = layoutPosition
                    onItemClickListener?.onItemClick(v, position, adapter.items[position] as TypeInfo)
                }
            }
        }

        override fun bindData(item: Any) {
            val type = (item as TypeInfo).type
            // The type is compared with each decoded constant in order, and the first equal one
            // picks the icon and texts. A type matching no branch changes no view.
            when (type) {
                StringCodec.decode(byteArrayOf(), 185) -> {
                    val binding = mBinding as ActionCardBaseBinding
                    binding.iconIv.setImageResource(DrawableResources.cleanup_icon_point_clean_alert)
                    binding.titleTv.text = StringDecoder.decode(byteArrayOf(), 29)
                    binding.subTitleTv.text = StringDecoder.decode(byteArrayOf(), 37)
                }

                StringCodec.decode(byteArrayOf(), 137) -> {
                    val binding = mBinding as ActionCardBaseBinding
                    binding.iconIv.setImageResource(DrawableResources.cleanup_icon_point_auto_clean)
                    binding.titleTv.text = StringCodec.decode(byteArrayOf(), 162)
                    binding.subTitleTv.text = StringCodec.decode(byteArrayOf(), 245)
                }

                StringCodec.decode(byteArrayOf(), 20) -> {
                    val binding = mBinding as ActionCardBaseBinding
                    binding.iconIv.setImageResource(DrawableResources.cleanup_icon_point_notify)
                    // This branch reuses the first branch's title and differs in icon and
                    // subtitle.
                    binding.titleTv.text = StringDecoder.decode(byteArrayOf(), 29)
                    binding.subTitleTv.text = StringCodec.decode(byteArrayOf(), 164)
                }

                StringCodec.decode(byteArrayOf(), 109) -> {
                    val binding = mBinding as ActionCardBaseBinding
                    // This branch and the next set the same icon and differ only in their texts.
                    binding.iconIv.setImageResource(DrawableResources.cleanup_icon_point_win)
                    binding.titleTv.text = StringDecoder.decode(byteArrayOf(), 83)
                    binding.subTitleTv.text = StringCodec.decode(byteArrayOf(), 94)
                }

                StringCodec.decode(byteArrayOf(), 86) -> {
                    val binding = mBinding as ActionCardBaseBinding
                    binding.iconIv.setImageResource(DrawableResources.cleanup_icon_point_win)
                    binding.titleTv.text = StringDecoder.decode(byteArrayOf(), 85)
                    binding.subTitleTv.text = StringDecoder.decode(byteArrayOf(), 124)
                }
            }
        }
    }
}
