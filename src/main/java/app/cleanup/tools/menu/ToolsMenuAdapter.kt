/*
 * Shows TextItem entries as menu rows in a RecyclerView. Every row is inflated from one layout,
 * takes its icon from the item, and then gets a title and background colour picked by the item's
 * numeric type. A click goes through a debounced listener to the optional item-click listener,
 * which receives the clicked view, the row position and the item at that position. One type also
 * reads the torch state while binding, so that row shows the torch state from its last bind.
 */
package app.cleanup.tools.menu

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.startup.gate.setOnDebouncedClick
import app.binding.generated.AppResIds
import app.binding.generated.DrawableIds
import app.ui.binding2.ConstraintImageTextBinding
import app.list.model.TextItem
import app.drarerio.tools.torch.TorchController
import app.ui.base.mvvm.ViewBindingAdapter
import app.crypto.base64.Base64KeyDecoder
import contextHelper.view.ext.image.setImageRes
import app.crypto.base64.StringDecoder

/**
 * 工具菜单适配器。
 */
internal class ToolsMenuAdapter : ViewBindingAdapter<TextItem>() {
    /**
     * Every row, whatever its type, uses the same layout. attachToRoot is false because
     * RecyclerView attaches the returned view itself.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder =
        ItemHolder(inflater.inflate(AppResIds.drarerio_tools_item_menu, parent, false))

    inner class ItemHolder(
        view: View,
    ) : BindingViewHolder<TextItem>(view) {
        init {
            // The listener is set once, when the holder is created, and not on each bind. It reads
            // layoutPosition when the click happens, so a recycled holder reports the row it shows
            // now. If no item-click listener is set, the click does nothing.
            view.setOnDebouncedClick { viewClicked ->
                onItemClickListener?.let { listener ->
                    val position = layoutPosition
                    // The item is looked up by the click-time position in the adapter's items and
                    // cast to TextItem, so the items list must hold TextItem entries.
                    listener.onItemClick(
                        viewClicked,
                        position,
                        adapter.items[position] as TextItem,
                    )
                }
            }
        }

        // The icon is set from the item first for every type, and only the 511 branch may replace
        // it. Each background goes through Color.parseColor, which throws IllegalArgumentException
        // on a string it cannot read.
        override fun bind(item: TextItem) {
            (binding as ConstraintImageTextBinding).iconView.setImageRes(item.icon)
            // A type that matches no branch falls to else, which sets a fixed decoded title and
            // colour. item.title is then ignored.
            when (item.type) {
                111 -> {
                    (binding as ConstraintImageTextBinding).titleView.text = StringDecoder.decodeString(byteArrayOf(), 223)
                    (binding as ConstraintImageTextBinding).rootLayout.setBackgroundColor(Color.parseColor(Base64KeyDecoder.decode(byteArrayOf(), 187)))
                }

                211 -> {
                    (binding as ConstraintImageTextBinding).titleView.text = Base64KeyDecoder.decode(byteArrayOf(), 110)
                    (binding as ConstraintImageTextBinding).rootLayout.setBackgroundColor(Color.parseColor(Base64KeyDecoder.decode(byteArrayOf(), 32)))
                }

                311 -> {
                    (binding as ConstraintImageTextBinding).titleView.text = StringDecoder.decodeString(byteArrayOf(), 25)
                    (binding as ConstraintImageTextBinding).rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 239)))
                }

                411 -> {
                    (binding as ConstraintImageTextBinding).titleView.text = StringDecoder.decodeString(byteArrayOf(), 48)
                    (binding as ConstraintImageTextBinding).rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 161)))
                }

                // torchOn is read only here, during bind. After the torch is toggled, this row
                // changes only when it is bound again. While the torch is on, the item's icon that
                // was already set above is set again.
                511 -> {
                    (binding as ConstraintImageTextBinding).titleView.text = Base64KeyDecoder.decode(byteArrayOf(), 23)
                    (binding as ConstraintImageTextBinding).rootLayout.setBackgroundColor(Color.parseColor(Base64KeyDecoder.decode(byteArrayOf(), 63)))
                    // 未开启时显示关闭状态图标
                    if (TorchController.torchOn) {
                        (binding as ConstraintImageTextBinding).iconView.setImageRes(item.icon)
                    } else {
                        (binding as ConstraintImageTextBinding).iconView.setImageRes(DrawableIds.cleanup_icon_tools_flashlight_close)
                    }
                }

                611 -> {
                    (binding as ConstraintImageTextBinding).titleView.text = StringDecoder.decodeString(byteArrayOf(), 156)
                    (binding as ConstraintImageTextBinding).rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 210)))
                }

                711 -> {
                    (binding as ConstraintImageTextBinding).titleView.text = Base64KeyDecoder.decode(byteArrayOf(), 149)
                    (binding as ConstraintImageTextBinding).rootLayout.setBackgroundColor(Color.parseColor(Base64KeyDecoder.decode(byteArrayOf(), 209)))
                }

                811 -> {
                    (binding as ConstraintImageTextBinding).titleView.text = Base64KeyDecoder.decode(byteArrayOf(), 18)
                    (binding as ConstraintImageTextBinding).rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 12)))
                }

                // Types 101 to 104 are the only ones that show item.title as their text. Only
                // their background comes from a decoder.
                101 -> {
                    (binding as ConstraintImageTextBinding).titleView.text = item.title
                    (binding as ConstraintImageTextBinding).rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 13)))
                }

                102 -> {
                    (binding as ConstraintImageTextBinding).titleView.text = item.title
                    (binding as ConstraintImageTextBinding).rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 197)))
                }

                // Same pattern as 101 and 102, but the colour string is decoded with
                // Base64KeyDecoder instead of StringDecoder.
                103 -> {
                    (binding as ConstraintImageTextBinding).titleView.text = item.title
                    (binding as ConstraintImageTextBinding).rootLayout.setBackgroundColor(Color.parseColor(Base64KeyDecoder.decode(byteArrayOf(), 228)))
                }

                // This is the last typed branch; every later type value goes to the else branch
                // below.
                104 -> {
                    (binding as ConstraintImageTextBinding).titleView.text = item.title
                    (binding as ConstraintImageTextBinding).rootLayout.setBackgroundColor(Color.parseColor(Base64KeyDecoder.decode(byteArrayOf(), 55)))
                }

                else -> {
                    (binding as ConstraintImageTextBinding).titleView.text = Base64KeyDecoder.decode(byteArrayOf(), 33)
                    (binding as ConstraintImageTextBinding).rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 75)))
                }
            }
        }
    }
}
