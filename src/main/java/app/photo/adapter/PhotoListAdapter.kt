/*
 * Binds rows of the photo_list_item_photo layout: each item is cast to PhotoItem, and its path is
 * loaded into the row's image_src view with centre cropping.
 */
package app.photo.adapter

import android.widget.ImageView
import app.base.adapter.BaseItemAdapter
import app.image.ImageLoader
import app.photo.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PhotoListAdapter : BaseItemAdapter<Any>(R.layout.photo_list_item_photo) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // The adapter is typed to Any, so an item that is not a PhotoItem fails here with
        // ClassCastException.
        item as PhotoItem
        val itemView = holder.itemView
        // One image_src view is looked up twice, once for the loader's context and once as the
        // target, with a thumbnail factor of 0.33.
        ImageLoader
                .with(itemView.findViewById<ImageView>(R.id.image_src))
                .load(item.path)
                .thumbnail(.33f)
                .centerCrop()
                .into(itemView.findViewById<ImageView>(R.id.image_src))
    }

}
