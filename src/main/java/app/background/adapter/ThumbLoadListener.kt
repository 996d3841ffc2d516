/*
 * Glide listener tied to one view holder that hides that holder's loading text once the thumbnail
 * drawable is ready.
 */
package app.background.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.background.ui.main.R

/**
 * 作用：缩略图加载加载listener
 */
class ThumbLoadListener(private val holder: BaseViewHolder) : RequestListener<Drawable> {
    override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
    ): Boolean {
        holder.setVisible(R.id.item_thumb_tv_loading, false)
        // Returning false lets Glide go on to set the drawable on its target itself.
        return false
    }

    override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
    ): Boolean {
        // On failure the loading text stays visible, and returning false keeps Glide's own failure
        // handling in place.
        return false
    }
}
