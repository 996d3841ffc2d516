/*
 * Turns an observed Base64 string into a bitmap and puts it on the host activity's custom view as
 * a drawable passed with argument 1. Each change first dismisses host.adapter2. A non-empty value
 * shows one toast and applies the image, while a null or empty value shows a different toast and
 * leaves the view unchanged.
 */
package app.changebg.editor

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import app.lottie.overlay.ToastHelper
import app.changebg.BackgroundEditActivity
import app.changebg.drawable.DrawableHolder
import app.crypto.base64.Base64KeyDecoder
import app.text.Strings
import support.lifecycle.ValueObserver

class HeadlineMessageMManager(@JvmField val host: BackgroundEditActivity) : ValueObserver<String> {
    override fun onChanged(value: String?) {
        val b64 = value
        // Runs before the null check, so the dismissal happens for empty and null values as well.
        host.adapter2.dismiss()
        if (!b64.isNullOrEmpty()) {
            ToastHelper.showToast(Base64KeyDecoder.decryptBase64(byteArrayOf(), 159))
            // Decodes with Base64.DEFAULT and then hands the whole decoded byte range, offset 0 to
            // its size, to BitmapFactory.
            val bitmap = Base64.decode(b64, Base64.DEFAULT).let {
                BitmapFactory.decodeByteArray(it, 0, it.size)
            }
            val d = BitmapDrawable(host.resources, bitmap)
            val view = host.customView
            val holder = DrawableHolder(d)
            // Apply right away when the view is laid out, otherwise queue it on the view
            if (view.isLaidOut) {
                view.setDrawable(holder, 1)
            } else {
                view.post { view.setDrawable(holder, 1) }
            }
        } else {
            ToastHelper.showToast(Strings.decode(byteArrayOf(), 131))
        }
    }
}
