/*
 * Binds a list of Segment items into menu rows, each showing either a Lottie animation or a static
 * drawable chosen by the item's type. Each holder registers its debounced click once. Every later
 * bindData call then sets which of the two icon views is visible, so recycled rows stay
 * consistent.
 */
package app.mine.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import app.login.navigation.setDebouncedClickAction
import app.mine.R
import ad.ui.binding.MenuItemBinding
import app.core.data.local.model.Segment
import app.ui.base.mvvm.BindingListAdapter
import app.crypto.base64.StringDecoder
import strings.codec.StringCodec

class MineMenuAdapter : BindingListAdapter<Segment>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The view is not attached to the parent here, because RecyclerView attaches holder views
        // itself.
        return inflater.inflate(R.layout.mine_item_menu, parent, false).run {
            MenuViewHolder(this)
        }
    }

    inner class MenuViewHolder(itemView: View) : BindingViewHolder(itemView) {

        init {
            // The listener is set once per holder and reads layoutPosition at click time, so it
            // reports the row's current position and item rather than the ones from bind time.
            itemView.setDebouncedClickAction {
                onItemClickListener?.let { listener ->
                    val position = layoutPosition
                    listener.onItemClick(it, position, adapter.items[position] as Segment)
                }
            }
        }

        override fun bindData(item: Segment) {
            getBinding<MenuItemBinding>().data = item
            // A type outside 0 to 5 matches no branch, so both icon views keep whatever visibility
            // the recycled holder last had.
            when (item.type) {
                // For the animation branches, the asset and image-folder names are decoded again
                // on every bind.
                0 -> playAnimation(
                    StringDecoder.decode(byteArrayOf(), 29),
                    StringDecoder.decode(byteArrayOf(), 162)
                )
                // 乐透
                1 -> showIcon(R.drawable.mine_icon_lottery_card)
                2 -> playAnimation(
                    StringCodec.decode(byteArrayOf(), 38),
                    StringDecoder.decode(byteArrayOf(), 35)
                )
                // 个人短语
                3 -> showIcon(R.drawable.mine_icon_phrase)
                // 设置
                4 -> showIcon(R.drawable.mine_icon_setting)
                // 关于我们
                5 -> showIcon(R.drawable.mine_icon_about)

            }
        }

        fun playAnimation(asset: String, imageAsset: String) {
            // The static icon must be hidden because holders are recycled, and a row that last
            // showed an icon would otherwise show both views.
            getBinding<MenuItemBinding>().iconView.visibility = View.GONE

            getBinding<MenuItemBinding>().lottieIcon.run {
                visibility = View.VISIBLE
                // The image folder is set before setAnimation so the images the animation
                // references are looked up there.
                imageAssetsFolder = imageAsset
                setAnimation(asset)
            }
        }

        fun showIcon(@DrawableRes res: Int) {
            // This mirrors playAnimation and hides the animation view left visible by an earlier
            // bind of this holder.
            getBinding<MenuItemBinding>().lottieIcon.visibility = View.GONE
            getBinding<MenuItemBinding>().iconView.run {
                visibility = View.VISIBLE
                setImageResource(res)
            }
        }
    }
}
