/*
 * Watches Glide image loads for one card, hiding its loading text when an image arrives and
 * leaving failures to Glide's default handling.
 */
package app.card.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideImageListener(private val holder: CardViewHolder) : RequestListener<Drawable> {
    /**
     * Returning false lets Glide run its usual failure handling, so the loading text stays visible
     * after a failed load.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean = false

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        holder.loadingText.visibility = View.GONE
        // Let Glide still deliver the resource to the target.
        return false
    }
}
