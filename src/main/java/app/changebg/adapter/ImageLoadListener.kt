/*
 * Glide callback that hides a card's loading label once its image is ready. Both callbacks return
 * false, so Glide still hands the resource or error to the target.
 */
package app.changebg.adapter

import android.graphics.drawable.Drawable
import app.face.config.ResourceIds
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImageLoadListener(val holder: BaseViewHolder) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // On failure the loading label stays visible.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        holder.setVisible(ResourceIds.item_tv_loading, false)
        return false
    }
}
