/*
 * Binds a list element's url into an ImageView through Glide, applying ImageOptions.instance and
 * an opaque ColorDrawable of 0xFFF2F2F2 to the request before loading into the view.
 */
package app.feed.model

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import base.ui.image.ImageOptions
import base.ui.image.ImageRequests
import com.bumptech.glide.Glide

class ImageItem(@JvmField var url: String) : ViewElement(null) {

    override fun bindView(view: View) {
        // A null view makes binding a no-op.
        val imageView = view as ImageView?
        if (imageView != null) {
            val requests = Glide.with(imageView) as ImageRequests
            val request = requests.load(url)
            val configured = request.O00000(
                oooOOO0O.oooo00o.o000ooO0.oOoOOOo.oOoOOOo.oooOOO0O.oO0OOoOo.o00OooO0(ImageOptions.instance)
            )
            configured.oO0OOOOo(ColorDrawable(0xFFF2F2F2.toInt())).into(imageView)
        }
    }
}
