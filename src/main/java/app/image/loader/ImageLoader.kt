package app.image.loader

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Image loading of a view (Glide): the requests of that view's screen. */
object ImageLoader {
    @JvmStatic
    fun from(view: View): RequestManager = Glide.with(view)

    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)
}
