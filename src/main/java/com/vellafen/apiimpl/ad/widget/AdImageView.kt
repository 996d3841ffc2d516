/*
 * Image view that starts one image load per URL once it has been laid out, sizing the request from
 * its layout size. setImageUrl and onLayout share the loadStarted flag: a new URL clears the flag
 * and requests layout, and the first layout after that claims it.
 */
package com.vellafen.apiimpl.ad.widget

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.widget.AppCompatImageView
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import app.image.listener.ImageLoadDispatcher
import app.text.codec.EncodedStringResolver

class AdImageView(context: Context) : AppCompatImageView(context, null, 0) {

    @JvmField
    var loadStarted = AtomicBoolean(false)
    @JvmField
    var imageUrl: String = ""

    companion object {
        init {
            EncodedStringResolver.resolve(byteArrayOf(), 216)
        }
    }

    fun setImageUrl(url: String) {
        if (url != imageUrl) {
            imageUrl = url
            loadStarted.set(false)
            requestLayout()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = right - left
        val height = bottom - top
        // compareAndSet lets only one layout per URL start a load, and an empty URL never loads.
        if (imageUrl.isNotEmpty() && loadStarted.compareAndSet(false, true)) {
            if (width <= 0 && height <= 0) {
                val metrics = Resources.getSystem().displayMetrics
                val density = metrics.density
                // With no size yet, this requests a 360 by 640 dp area rounded to pixels; for
                // example, density 3 gives 1080 by 1920.
                val fallbackWidth = (density * 360 + 0.5f).toInt()
                val fallbackHeight = (density * 640 + 0.5f).toInt()
                ImageLoadDispatcher.getInstance()
                    .loadImage(this, imageUrl, 0, fallbackWidth, fallbackHeight)
            } else {
                // Otherwise this requests a square of the larger side, so 300 by 200 asks for 300
                // by 300.
                val radius = max(width, height)
                ImageLoadDispatcher.getInstance().loadImage(this, imageUrl, 0, radius, radius)
            }
        }
    }
}
