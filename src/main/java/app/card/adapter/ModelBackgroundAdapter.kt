/*
 * Binds ParcelRecord items to large preview rows. tertiaryText is loaded as the main image with
 * rounded corners, and primaryText picks which model picture is shown beside it.
 */
package app.card.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.camera.R
import app.camera.source.model.ParcelRecord
import app.crypto.base64.StringDecoder
import app.util.ui.pxToDp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.ItemViewBinder

class ModelBackgroundAdapter : ItemViewBinder<ParcelRecord, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.change_bg_item_show_big_image, parent, false)
        return ImageItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ParcelRecord) {
        // The cast holds because onCreateViewHolder always returns ImageItemViewHolder.
        val vh = holder as ImageItemViewHolder
        // 12 is passed through pxToDp, and that result becomes the RoundedCorners radius.
        Glide.with(vh.bigImage).load(item.tertiaryText)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(pxToDp(12f))))
            .into(vh.bigImage)
        // primaryText is compared with a decoded constant: a match shows the man model image, and
        // any other value shows the woman image.
        if (item.primaryText == StringDecoder.DecodeString(byteArrayOf(), 237)){
            Glide.with(vh.modelImage).load(R.mipmap.change_bg_model_man).into(vh.modelImage)
        }else{
            Glide.with(vh.modelImage).load(R.mipmap.change_bg_model_woman).into(vh.modelImage)
        }
    }
}
