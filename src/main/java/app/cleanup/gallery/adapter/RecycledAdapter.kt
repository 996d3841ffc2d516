/*
 * Lists RecycledItem entries, each with a checkbox, cover image, days label and play icon. Each
 * RecycledViewHolder sends row clicks to the inherited onItemClickListener and coverLayout clicks
 * to the separate listener field. bindData reads the selection from the shared SelectionManager,
 * so a row shows a selection change only once it is bound again.
 */
package app.cleanup.gallery.adapter

import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.login.navigation.setDebouncedClickAction
import app.cleanup.gallery.DrawableRes
import app.gallery.ui.LayoutRes
import app.databinding.layout.CoordinatorRelativeBinding
import app.gallery.format.DateUtil
import recycled.entity.RecycledItem
import app.job.SelectionManager
import app.ui.base.mvvm.BindingListAdapter
import app.text.codec.EncodedStringResolver
import com.bumptech.glide.Glide
import strings.codec.ByteStringDecoder

class RecycledAdapter : BindingListAdapter<RecycledItem>() {
    /**
     * Receives coverLayout clicks; while null, those clicks do nothing.
     */
    var listener: ItemClickListener<RecycledItem>? = null

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = layoutInflater
            .inflate(LayoutRes.drarerio_item_recycled, parent, false)
        return RecycledViewHolder(view)
    }

    inner class RecycledViewHolder constructor(
        itemView: View
    ) : BindingListAdapter.BindingViewHolder<Any, ViewDataBinding>(itemView) {

        init {
            // layoutPosition is read when the click happens, not when the holder is built, so a
            // reused holder reports the row it currently shows.
            itemView.setDebouncedClickAction { v: View ->
                this@RecycledAdapter.onItemClickListener?.onItemClick(
                    v,
                    layoutPosition,
                    adapter.items[layoutPosition] as RecycledItem
                )
            }
            // Clicks on the check area go to the separate listener
            (binding as CoordinatorRelativeBinding).coverLayout.setDebouncedClickAction { v: View ->
                listener?.onItemClick(
                    v,
                    layoutPosition,
                    adapter.items[layoutPosition] as RecycledItem
                )
            }
        }

        override fun bindData(data: Any) {
            val item = data as RecycledItem
            // A null selectedItems value counts as nothing selected.
            val selectedItems = SelectionManager.instance.selectedItems.value
            if (selectedItems != null && selectedItems.contains(item)) {
                (binding as CoordinatorRelativeBinding).iconImage.setBackgroundResource(DrawableRes.drarerio_checkbox_selected)
            } else {
                (binding as CoordinatorRelativeBinding).iconImage.setBackgroundResource(DrawableRes.drarerio_checkbox_unselected)
            }
            // With a null deletedAt the label is left unchanged, so a reused holder keeps the last
            // row's text. Otherwise DateUtil.daysSince(deletedAt) is shown with a decoded suffix:
            // a result of 3 gives "3" followed by that suffix.
            val deletedAt = item.deletedAt
            if (deletedAt != null) {
                (deletedAt as Long).toLong()
                (binding as CoordinatorRelativeBinding).displayNameText.text = DateUtil.daysSince(deletedAt)
                    .toString() + ByteStringDecoder.decode(byteArrayOf(), 151)
            }
            Glide.with((binding as CoordinatorRelativeBinding).coverImage)
                .asBitmap()
                .load(item.path)
                .into((binding as CoordinatorRelativeBinding).coverImage)

            // Both branches set visibility so a reused holder never keeps an earlier row's play
            // icon.
            if (item.title == EncodedStringResolver.resolve(byteArrayOf(), 52)) {
                (binding as CoordinatorRelativeBinding).playIcon.visibility = View.VISIBLE
            } else {
                (binding as CoordinatorRelativeBinding).playIcon.visibility = View.GONE
            }
        }
    }

    interface ItemClickListener<T> {
        /**
         * callback when item is clicked
         *
         * @param view item view object
         * @param position item position
         * @param data object of clicked item
         */
        fun onItemClick(view: View, position: Int, data: T)
    }
}
