package app.changebg.editor

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import app.bridge.ResourceHelper
import app.changebg.BackgroundEditActivity
import app.changebg.drawable.DrawableHolder
import app.crypto.base64.Base64KeyDecoder
import app.wallpaper.dialog2.ImageDialogFragment
import app.text.Strings
import support.lifecycle.ValueObserver

class HeadlineMessageMManager(@JvmField val host: BackgroundEditActivity) : ValueObserver {
    override fun onChanged(value: Any?) {
        val b64 = value as String?
        (host.adapterLazy.value as ImageDialogFragment).dismiss()
        if (!b64.isNullOrEmpty()) {
            ResourceHelper.getResource().showToast(Base64KeyDecoder.decryptBase64(byteArrayOf(), 159))
            val bitmap = Base64.decode(b64, Base64.DEFAULT).let {
                BitmapFactory.decodeByteArray(it, 0, it.size)
            }
            val d = BitmapDrawable(host.resources, bitmap)
            val view = host.getCustomView()
            val holder = DrawableHolder(d)
            // Apply right away when the view is laid out, otherwise queue it on the view
            if (view.isLaidOut) {
                view.setDrawable(holder, 1)
            } else {
                view.post { view.setDrawable(holder, 1) }
            }
        } else {
            ResourceHelper.getResource().showToast(Strings.decode(byteArrayOf(), 131))
        }
    }
}
