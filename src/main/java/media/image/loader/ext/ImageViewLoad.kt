package media.image.loader.ext

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads an image source (a resource id, a url, a file...) into this view through Glide. */
fun ImageView.loadImage(source: Any?) {
    Glide.with(this).load(source).into(this)
}
