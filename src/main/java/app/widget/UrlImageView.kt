/*
 * ImageView that hands its url to DefaultViewLoader once per url, on the first layout after the
 * url is set. setImageUrl resets the dispatched flag and requests a layout to trigger the next
 * load.
 */
package app.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.image.view.DefaultViewLoader
import java.util.concurrent.atomic.AtomicBoolean
import app.crypto.base64.StringDecoder

class UrlImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    @JvmField
    var url: String = ""
    @JvmField
    val dispatched = AtomicBoolean(false)

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        val width = right - left
        val height = bottom - top
        // compareAndSet lets only the first layout pass after a url change start a load.
        if (url.isNotEmpty() && dispatched.compareAndSet(false, true)) {
            // The requested size is the larger side used for both dimensions; for example, 300x200
            // asks for 300x300.
            if (width > 0 || height > 0) {
                val max = Math.max(width, height)
                DefaultViewLoader.instance.loadImage(this, url, 0, max, max)
            } else {
                // With zero size, it asks for 360 by 640 dp converted to pixels and rounded; at
                // density 2 that is 720 by 1280.
                val screenWidth = (360.0f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                val screenHeight = (640.0f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                DefaultViewLoader.instance.loadImage(this, url, 0, screenWidth, screenHeight)
            }
        }
    }

    fun setImageUrl(imageUrl: String) {
        if (imageUrl != url) {
            url = imageUrl
            dispatched.set(false)
            requestLayout()
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 11)
        }
    }
}
