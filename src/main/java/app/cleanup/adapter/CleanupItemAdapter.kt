/*
 * Shows a list of Category items as action cards in a RecyclerView. Each row is inflated from the
 * cleanup item layout, and its button passes clicks, with the clicked position and item, to the
 * adapter's item click listener. On bind, the item's type is compared with values decoded at that
 * moment, and the matching branch sets the card's icon, title and subtitle.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.crypto.base64.Base64KeyDecoder
import app.startup.gate.setOnDebouncedClick
import app.chat.model.Category
import app.cleanup.holder2.CleanupIcons
import app.cleanup.holder2.CleanupLayouts
import app.ui.databinding4.ActionCardBaseBinding
import app.ui.base.mvvm.ViewBindingAdapter
import app.text.Strings

class CleanupItemAdapter : ViewBindingAdapter<Category>() {

    /**
     * The view is inflated with attachToRoot false, because the RecyclerView adds the row to the
     * parent itself.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder = CleanupViewHolder(inflater.inflate(CleanupLayouts.cleanup_item_point, parent, false))

    /**
     * Inner, so the click handler can reach the adapter's items and listener.
     */
    inner class CleanupViewHolder(view: View) : BindingViewHolder<Category>(view) {
        // The listener is set once per holder, not per bind, so it reads the row's current
        // layoutPosition at click time and looks up the item then.
        init {
            (binding as ActionCardBaseBinding).fixitBtn.setOnDebouncedClick { view ->
                onItemClickListener?.onItemClick(
                    view,
                    layoutPosition,
                    adapter.items[layoutPosition] as Category
                )
            }
        }

        override fun bind(item: Category) {
            // Branches are tried in order and the first match wins; a type matching none leaves
            // the icon and texts as they were.
            when (item.type) {
                // Each branch label is decoded anew on every bind, so each comparison runs a
                // decode call.
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 39) -> {
                    (binding as ActionCardBaseBinding).iconIv.setImageResource(CleanupIcons.cleanup_icon_point_notify)
                    (binding as ActionCardBaseBinding).subTitleTv.text = Strings.decodeString(byteArrayOf(), 22)
                    (binding as ActionCardBaseBinding).titleTv.text = Strings.decodeString(byteArrayOf(), 120)
                }

                // This branch and the one at 55 share the same icon and differ only in their
                // texts.
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 38) -> {
                    (binding as ActionCardBaseBinding).iconIv.setImageResource(CleanupIcons.cleanup_icon_point_win)
                    (binding as ActionCardBaseBinding).subTitleTv.text = Base64KeyDecoder.decryptBase64(byteArrayOf(), 154)
                    (binding as ActionCardBaseBinding).titleTv.text = Base64KeyDecoder.decryptBase64(byteArrayOf(), 69)
                }

                Base64KeyDecoder.decryptBase64(byteArrayOf(), 133) -> {
                    (binding as ActionCardBaseBinding).iconIv.setImageResource(CleanupIcons.cleanup_icon_point_clean_alert)
                    (binding as ActionCardBaseBinding).subTitleTv.text = Strings.decodeString(byteArrayOf(), 86)
                    (binding as ActionCardBaseBinding).titleTv.text = Strings.decodeString(byteArrayOf(), 64)
                }

                Strings.decodeString(byteArrayOf(), 198) -> {
                    (binding as ActionCardBaseBinding).iconIv.setImageResource(CleanupIcons.cleanup_icon_point_win)
                    (binding as ActionCardBaseBinding).subTitleTv.text = Strings.decodeString(byteArrayOf(), 192)
                    (binding as ActionCardBaseBinding).titleTv.text = Base64KeyDecoder.decryptBase64(byteArrayOf(), 0)
                }

                // The auto clean card, the last case checked before bind returns.
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 212) -> {
                    (binding as ActionCardBaseBinding).iconIv.setImageResource(CleanupIcons.cleanup_icon_point_auto_clean)
                    (binding as ActionCardBaseBinding).subTitleTv.text = Base64KeyDecoder.decryptBase64(byteArrayOf(), 219)
                    (binding as ActionCardBaseBinding).titleTv.text = Strings.decodeString(byteArrayOf(), 209)
                }
            }
        }
    }

}
