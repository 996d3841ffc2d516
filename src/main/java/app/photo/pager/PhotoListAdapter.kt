/*
 * Binds each list row to a photo by loading the item's image URL into the row's image view with
 * Glide.
 */
package app.photo.pager

import android.widget.ImageView
import app.photo.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class PhotoListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.photo_list_item_photo) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // The adapter is typed on Any, so an item that is not a PhotoItem fails this cast.
        val photoItem = item as PhotoItem
        Glide.with(holder.itemView.findViewById<ImageView>(R.id.image_src))
            .load(photoItem.imageUrl)
            .thumbnail(0.33f)
            .centerCrop()
            .into(holder.itemView.findViewById<ImageView>(R.id.image_src))
    }

}
