package app.image.request

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

/** Request options of an image load (Glide's [RequestOptions]). */
object ImageOptions {
    /** Options that apply [transformation] to the loaded bitmap. */
    @JvmStatic
    fun transform(transformation: Transformation<Bitmap>): RequestOptions = RequestOptions.bitmapTransform(transformation)
}
