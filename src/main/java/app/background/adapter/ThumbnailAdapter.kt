/*
 * Shows ImageItem thumbnails, each loaded from its url through Glide with 8-unit rounded corners.
 * The loading label is made visible on every bind, and ThumbLoadListener receives the row's
 * helper. Only the row whose adapter position equals selectedPosition shows the check mark.
 */
package app.background.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.app.photo.background.R
import app.camera.model.ImageItem
import app.util.ui.pxToDp

class ThumbnailAdapter(
    list: MutableList<ImageItem>
) : BaseQuickAdapter<ImageItem, BaseViewHolder>(
    R.layout.change_bg_item_show_thumbnail,
    list
) {

    /**
     * -1 matches no adapter position, so no thumbnail is marked until a position is assigned.
     */
    var selectedPosition = -1

    override fun convert(helper: BaseViewHolder, item: ImageItem) {
        val imageView = helper.getView<ImageView>(R.id.item_thumbnail)
        helper.setVisible(R.id.item_thumb_tv_loading, true)
        Glide.with(imageView).load(item.url)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(pxToDp(8f))))
            .listener(ThumbLoadListener(helper)).into(imageView)

        // The mark is set explicitly in both branches so that recycled rows drop a mark left over
        // from an earlier item.
        if (selectedPosition == helper.adapterPosition) {
            helper.setVisible(R.id.item_select_gou, true)
        } else {
            helper.setVisible(R.id.item_select_gou, false)
        }
    }
}
