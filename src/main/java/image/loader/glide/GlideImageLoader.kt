/*
 * Loads images into an ImageView through Glide for the ViewLoader interface. Both load methods
 * hand a configuring lambda to applyRequest, which builds the request from the view's context,
 * runs the lambda, adds circleCrop and then calls into. The two load methods differ only in
 * scaling: centerInside versus fitCenter. applyOptions supplies the size and fallback resources.
 */
package image.loader.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import app.image.view.ViewLoader

class GlideImageLoader : ViewLoader {
    override fun loadWithPlaceholder(
        imageView: ImageView,
        data: Any,
        placeholderResId: Int,
        errorResId: Int,
        width: Int,
        height: Int
    ): Boolean {
        applyRequest(imageView, data) { fullRequest: RequestBuilder<Drawable>, thumbRequest: RequestBuilder<Drawable> ->
            applyOptions(fullRequest, width, height, placeholderResId, errorResId)
            fullRequest.centerInside()
        }
        // Always reports true, without waiting for the load to finish.
        return true
    }

    override fun loadWithError(
        imageView: ImageView,
        data: Any,
        placeholderResId: Int,
        errorResId: Int,
        width: Int,
        height: Int
    ): Boolean {
        applyRequest(imageView, data) { fullRequest: RequestBuilder<Drawable>, thumbRequest: RequestBuilder<Drawable> ->
            applyOptions(fullRequest, width, height, placeholderResId, errorResId)
            fullRequest.fitCenter()
        }
        return true
    }

    /**
     * The order matters: options must be set before into, which starts the request for the view.
     */
    fun applyRequest(
        imageView: ImageView,
        data: Any,
        modifyRequest:
            (fullRequest: RequestBuilder<Drawable>, thumbRequest: RequestBuilder<Drawable>) -> Unit
    ) {
        val fullRequest = Glide.with(imageView.context).load(data)
        // The same request builder is handed over as both arguments.
        modifyRequest.invoke(fullRequest, fullRequest)
        fullRequest.circleCrop()
        fullRequest.into(imageView)
    }

    companion object {
        private fun applyOptions(
            request: RequestBuilder<Drawable>,
            width: Int,
            height: Int,
            placeholderResId: Int,
            errorResId: Int
        ) {
            // The size is overridden only when both dimensions are positive, so 0 by 100 leaves
            // Glide's default sizing.
            if (width > 0 && height > 0) {
                request.override(width, height)
            }
            // A resource id of 0 counts as none given, so ChannelType.api_icon_image_empty is used
            // instead; errorResId follows the same rule.
            if (placeholderResId != 0) {
                request.placeholder(placeholderResId)
            } else {
                request.placeholder(ChannelType.api_icon_image_empty)
            }
            if (errorResId != 0) {
                request.error(errorResId)
            } else {
                request.error(ChannelType.api_icon_image_empty)
            }
        }
    }
}
