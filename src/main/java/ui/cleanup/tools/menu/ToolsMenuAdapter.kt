/*
 * Renders the cleanup tools menu as RecyclerView rows of CleanupItem, each with an icon, a title
 * and a colored bar. Each view holder forwards clicks to the listener held by BindingListAdapter.
 * On bind, the item's numeric type picks the row's title and bar color, obtained from
 * StringCipher.decrypt or StringDecoder.decode calls. For the flashlight type, the icon also
 * depends on the shared TorchController.torchEnabled flag.
 */
package ui.cleanup.tools.menu

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.model.CleanupItem
import app.login.navigation.setDebouncedClickAction
import text.codec.cipher.impl.StringCipher
import app.torch.TorchController
import app.ui.base.mvvm.BindingListAdapter
import app.ui.cleanup.R
import app.ui.cleanup.binding.ToolsMenuItemBinding
import imageloader.view.loadImage
import app.crypto.base64.StringDecoder

/**
 * Only one view type is created, so every row uses the same layout and differs only in what
 * bindData sets.
 */
class ToolsMenuAdapter : BindingListAdapter<CleanupItem>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false, so RecyclerView, not the inflater, adds the row to the parent.
        return ToolsMenuViewHolder(inflater.inflate(R.layout.drarerio_tools_item_menu, parent, false))
    }

    inner class ToolsMenuViewHolder(itemView: View) : BindingViewHolder<CleanupItem>(itemView) {
        init {
            // The action is attached once per holder, not once per bind, so it reads
            // layoutPosition at click time to find the item the holder shows after recycling.
            itemView.setDebouncedClickAction {
                // Nothing happens when no listener is set; otherwise the listener gets the clicked
                // view, the position and the CleanupItem at that position in the adapter's list.
                onItemClickListener?.onItemClick(it, layoutPosition,
                    adapter.getItems()[layoutPosition] as CleanupItem)
            }
        }

        /**
         * The row starts with the item's own icon, and only type 511 may replace it below. Every
         * branch sets both the title and the bar color, so a recycled row never keeps values from
         * its previous item.
         */
        override fun bindData(data: CleanupItem) {
            (mBinding as ToolsMenuItemBinding).iconView.loadImage(data.icon)
            // Each listed type has a fixed branch. For example, an item of type 211 gets its title
            // from the call passed 215 and its color from the call passed 51. Any type not listed
            // falls through to the final branch.
            when (data.type) {
                // Each decoded color text must be in a form Color.parseColor accepts, or the bind
                // throws IllegalArgumentException.
                111 -> {
                    (mBinding as ToolsMenuItemBinding).titleView.setText(StringCipher.decrypt(byteArrayOf(), 186))
                    (mBinding as ToolsMenuItemBinding).colorView.setBackgroundColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 171)))
                }
                211 -> {
                    (mBinding as ToolsMenuItemBinding).titleView.setText(StringCipher.decrypt(byteArrayOf(), 215))
                    (mBinding as ToolsMenuItemBinding).colorView.setBackgroundColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 51)))
                }
                311 -> {
                    (mBinding as ToolsMenuItemBinding).titleView.setText(StringCipher.decrypt(byteArrayOf(), 165))
                    (mBinding as ToolsMenuItemBinding).colorView.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 49)))
                }
                411 -> {
                    (mBinding as ToolsMenuItemBinding).titleView.setText(StringCipher.decrypt(byteArrayOf(), 39))
                    (mBinding as ToolsMenuItemBinding).colorView.setBackgroundColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 15)))
                }
                // The icon follows TorchController.torchEnabled only at bind time, so turning the
                // torch on or off changes this row only after it is bound again.
                511 -> {
                    (mBinding as ToolsMenuItemBinding).titleView.setText(StringCipher.decrypt(byteArrayOf(), 132))
                    (mBinding as ToolsMenuItemBinding).colorView.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 251)))
                    // The flashlight entry shows its closed icon while the torch is off
                    if (TorchController.torchEnabled) {
                        (mBinding as ToolsMenuItemBinding).iconView.loadImage(data.icon)
                    } else {
                        (mBinding as ToolsMenuItemBinding).iconView.loadImage(R.drawable.cleanup_icon_tools_flashlight_close)
                    }
                }
                611 -> {
                    (mBinding as ToolsMenuItemBinding).titleView.setText(StringDecoder.decode(byteArrayOf(), 240))
                    (mBinding as ToolsMenuItemBinding).colorView.setBackgroundColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 61)))
                }
                711 -> {
                    (mBinding as ToolsMenuItemBinding).titleView.setText(StringDecoder.decode(byteArrayOf(), 134))
                    (mBinding as ToolsMenuItemBinding).colorView.setBackgroundColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 255)))
                }
                811 -> {
                    (mBinding as ToolsMenuItemBinding).titleView.setText(StringDecoder.decode(byteArrayOf(), 174))
                    (mBinding as ToolsMenuItemBinding).colorView.setBackgroundColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 1)))
                }
                // Types 101..104 take their label from the item itself
                101 -> {
                    (mBinding as ToolsMenuItemBinding).titleView.setText(data.title)
                    (mBinding as ToolsMenuItemBinding).colorView.setBackgroundColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 86)))
                }
                102 -> {
                    (mBinding as ToolsMenuItemBinding).titleView.setText(data.title)
                    (mBinding as ToolsMenuItemBinding).colorView.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 55)))
                }
                103 -> {
                    (mBinding as ToolsMenuItemBinding).titleView.setText(data.title)
                    (mBinding as ToolsMenuItemBinding).colorView.setBackgroundColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 98)))
                }
                // As with 101 to 103, only the color is decoded here.
                104 -> {
                    (mBinding as ToolsMenuItemBinding).titleView.setText(data.title)
                    (mBinding as ToolsMenuItemBinding).colorView.setBackgroundColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 198)))
                }
                else -> {
                    (mBinding as ToolsMenuItemBinding).titleView.setText(StringCipher.decrypt(byteArrayOf(), 116))
                    (mBinding as ToolsMenuItemBinding).colorView.setBackgroundColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 210)))
                }
            }
        }
    }
}
