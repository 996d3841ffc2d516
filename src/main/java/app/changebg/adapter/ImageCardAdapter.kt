/*
 * Binds each ParcelRecord to a card with three text fields and an image view resized to the
 * record's precomputed width and height. Glide loads the record's URL, center-cropped to that same
 * size. The loading label is shown on each bind and hidden by ImageLoadListener when the image
 * arrives. Clicks on the card view go to the adapter's child-click listener.
 */
package app.changebg.adapter

import android.widget.ImageView
import app.camera.source.model.ParcelRecord
import app.face.config.LayoutIds
import app.face.config.ResourceIds
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImageCardAdapter(list: MutableList<ParcelRecord>) : BaseQuickAdapter<ParcelRecord, BaseViewHolder>(LayoutIds.change_bg_item_show_image, list) {

    init {
        addChildClickViewIds(ResourceIds.item_card_view)
    }

    override fun convert(holder: BaseViewHolder, item: ParcelRecord) {
        holder.setText(ResourceIds.item_tv_image_text, item.quaternaryText)
        holder.setText(ResourceIds.item_tv_user_count, item.quinaryText)
        holder.setText(ResourceIds.item_tv_zan, item.senaryText)
        // Shown again on each bind because a recycled holder may still have the label hidden from
        // an earlier item.
        holder.setVisible(ResourceIds.item_tv_loading, true)
        val itemImage = holder.getView<ImageView>(ResourceIds.item_image)
        val layoutParams = itemImage.layoutParams
        layoutParams.width = item.firstCount
        layoutParams.height = item.secondCount
        itemImage.layoutParams = layoutParams
        Glide.with(itemImage).load(item.tertiaryText)
            .override(item.firstCount, item.secondCount)
            .centerCrop()
            .listener(ImageLoadListener(holder))
            .into(itemImage)
    }

}
