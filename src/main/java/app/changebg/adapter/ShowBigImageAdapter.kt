/*
 * Binds big-image list items. onCreate inflates the item layout into a BigImageViewHolder. onBind
 * then loads the summary's author field as a rounded image and picks one of two model drawables.
 * onBind casts both of its arguments, so this delegate must only receive holders from its own
 * onCreate together with MediaSummary data.
 */
package app.changebg.adapter

import app.crypto.base64.Base64KeyDecoder
import app.image.ImageLoader
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.image.request.ImageOptions
import app.media.parcel.MediaSummary
import app.util.animation.DimensionUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lifecycle.resolver.ItemDelegate

/**
 * 展示图的大图的Adapter
 */
class ShowBigImageAdapter : ItemDelegate() {

    override fun onBind(holder: RecyclerView.ViewHolder, data: Any) {
        val viewHolder = holder as BigImageViewHolder
        val bigImage = data as MediaSummary
        // The image source is the author field, and the corner radius is 12 dp converted to pixels
        // for the device density.
        ImageLoader.with(viewHolder.bigImage).load(bigImage.author)
            .apply(ImageOptions.transform(RoundedCorners(DimensionUtils.dp2px(12f)))).into(viewHolder.bigImage)
        // The url is compared with a decoded constant string. Only an exact match selects the man
        // drawable; any other url selects the woman drawable.
        if (bigImage.url == Base64KeyDecoder.decryptBase64(ByteArray(0), 254)) {
            //Man
            ImageLoader.with(viewHolder.modelImage).load(ads.view2.DrawableIds.change_bg_model_man)
                .into(viewHolder.modelImage)
        } else {
            //Woman
            ImageLoader.with(viewHolder.modelImage).load(ads.view2.DrawableIds.change_bg_model_woman)
                .into(viewHolder.modelImage)
        }
    }

    override fun onCreate(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return BigImageViewHolder(
            inflater.inflate(
                ads.view2.LayoutIds.change_bg_item_show_big_image,
                parent,
                false
            )
        )
    }

}
