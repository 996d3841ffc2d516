/*
 * Binds MediaItem2 rows in a RecyclerView list: each row shows the item's label, a box background
 * that depends on whether FavoriteStore holds the item, a badge picked from the item's title, and
 * a caption formatted from item.duration. The base ViewBindingAdapter calls onCreateViewHolder to
 * inflate the row, then bind fills the views through its binding cast to ItemDetailBinding and
 * attaches click listeners that get the holder and the item.
 */
package app.cleanup.junk.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.holder.R
import app.ui.binding3.ItemDetailBinding
import app.favorites.store.FavoriteStore
import app.data.MediaItem2
import app.media.files.FileUtils2
import app.ui.base.mvvm.ViewBindingAdapter
import app.util2.FileUtils

internal class DocumentAdapter(var clickCallback: (String) -> Unit) :
    ViewBindingAdapter<MediaItem2>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        val itemVew = inflater.inflate(R.layout.cleanup_item_child_document, parent, false)
        return DocumentViewHolder(itemVew)
    }

    inner class DocumentViewHolder(itemView: View) : BindingViewHolder<MediaItem2>(itemView) {
        override fun bind(item: MediaItem2) {

            (binding as ItemDetailBinding).subtitleView.text = item.label

            // Selected items get the highlighted round box
            val isSelect = item in FavoriteStore.instance.items
            // Membership is read from FavoriteStore on each bind, so the box shows the store as it
            // was at the last bind.
            if (isSelect) {
                (binding as ItemDetailBinding).iconView.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                (binding as ItemDetailBinding).iconView.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }

            (binding as ItemDetailBinding).containerLayout.setOnClickListener(ItemRemoveClickListener(this, item))
            itemView.setOnClickListener(StringClickListener(this, item))

            // When title is null, no badge resource is set in this bind.
            item.title?.let {
                // Checks run in order and the first match wins, so a title matching several checks
                // gets the earlier badge; with no match the other icon is used.
                if (FileUtils2.isAudioFile(it)) {
                    (binding as ItemDetailBinding).badgeView.setBackgroundResource(R.drawable.cleanup_icon_doc)
                } else if (FileUtils2.isImageFile(it)) {
                    (binding as ItemDetailBinding).badgeView.setBackgroundResource(R.drawable.cleanup_icon_ppt)
                } else if (FileUtils2.isDocumentFile(it)) {
                    (binding as ItemDetailBinding).badgeView.setBackgroundResource(R.drawable.cleanup_icon_xsl)
                } else if (FileUtils2.isZipFile(it)) {
                    (binding as ItemDetailBinding).badgeView.setBackgroundResource(R.drawable.cleanup_icon_pdf)
                } else if (FileUtils2.isVideoFile(it)) {
                    (binding as ItemDetailBinding).badgeView.setBackgroundResource(R.drawable.cleanup_icon_txt)
                } else {
                    (binding as ItemDetailBinding).badgeView.setBackgroundResource(R.drawable.cleanup_icon_other)
                }
            }

            (binding as ItemDetailBinding).captionView.text = FileUtils.formatSizeNumber(item.duration) + FileUtils.getSizeUnit(item.duration)
        }

        /**
         * Lets code holding this holder reach the enclosing adapter instance.
         */
        fun getAdapter(): DocumentAdapter = this@DocumentAdapter
    }

}
