/*
 * Binds WallItem entries to rounded-corner thumbnails loaded by Glide from each item's url. Each
 * row's loading view is shown before its load starts, and the holder is passed to
 * ThumbLoadListener. A tick is shown on the row whose position equals selectedPosition.
 */
package app.gallery.adapter

import android.widget.ImageView
import app.gallery.R
import app.util.animation.DimensionUtils
import app.wall.model.WallItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ThumbnailAdapter(list: MutableList<WallItem>)
    : BaseQuickAdapter<WallItem, BaseViewHolder>(R.layout.change_bg_item_show_thumbnail,list) {
    /**
     * Starts at -1 so no row is ticked; whoever changes it must refresh the rows.
     */
    var selectedPosition: Int = -1



    override fun convert(holder: BaseViewHolder, data: WallItem) {
        val thumbnail = holder.getView<ImageView>(R.id.item_thumbnail)
        // Shown again on every bind, because a recycled holder may carry the previous row's state.
        holder.setVisible(R.id.item_thumb_tv_loading, true)

        Glide.with(thumbnail)
            .load(data.url)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(DimensionUtils.pxToDp(8F))))
            .listener(ThumbLoadListener(holder))
            .into(thumbnail)

        val position = holder.getAdapterPosition()
        holder.setVisible(R.id.item_select_gou, selectedPosition == position)
    }


}
