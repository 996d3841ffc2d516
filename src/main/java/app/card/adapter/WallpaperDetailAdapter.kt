/*
 * Binds Record items to LayoutImageViewHolder pages in a multitype list. Each bind attaches a
 * WallpaperDetailClickListener that reports clicks to the OnItemClickListener given at
 * construction. The record's key selects which field is loaded as the image URL, and the image is
 * always decoded at full screen size.
 */
package app.card.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.common.core.util.screen.ScreenUtils
import app.face.config.LayoutIds
import app.camera.source.model.Record
import com.drakeet.multitype.ItemViewBinder
import support.text.TextDecoder
import com.bumptech.glide.Glide
import app.crypto.base64.StringDecoder

class WallpaperDetailAdapter(val listener: OnItemClickListener
) :  ItemViewBinder<Any, RecyclerView.ViewHolder>(){

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder = LayoutImageViewHolder(
        inflater.inflate(
            LayoutIds.wallpaper_item_detail,
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val vh = holder as LayoutImageViewHolder
        val model: Record = data as Record
        // A new listener is made on each bind. It keeps the holder, so the position is read only
        // when the click happens.
        vh.container.setOnClickListener(WallpaperDetailClickListener(this, vh))
        // When key matches neither decoded value, no load starts, and a recycled holder keeps the
        // image it last showed.
        if (model.key == StringDecoder.decode(byteArrayOf(), 155)) {
            Glide.with(vh.image)
                .load(model.title).override(
                    ScreenUtils.getScreenWidth(),
                    ScreenUtils.getScreenHeight()
                ).into(vh.image)

        } else if (model.key == TextDecoder.decode(byteArrayOf(), 208)) {
            // The second key loads token instead of title, with the same screen-size override.
            Glide.with(vh.image)
                .load(model.token).override(
                    ScreenUtils.getScreenWidth(),
                    ScreenUtils.getScreenHeight()
                ).into(vh.image)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, index: Int)
    }

}
