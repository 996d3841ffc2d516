/*
 * View model that writes a drawable resource to a file as a PNG at quality 100, and holds an
 * observable list of photo items.
 */
package app.photo.fragment

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.crypto.base64.Base64KeyDecoder
import app.log3.LogManager
import app.mvvm.lifecycle.BaseViewModel
import app.photo.adapter.PhotoItem
import support.lifecycle.LiveValue
import java.io.File
import java.io.FileOutputStream

class DrawableSaver : BaseViewModel() {
    val images = LiveValue<List<PhotoItem>>()

    fun saveDrawableToFile(file: File, resId: Int) {
        // An existing file is left untouched, so repeated calls write at most once per path.
        if (file.exists()) return
        LogManager.debug(Base64KeyDecoder.decryptBase64(byteArrayOf(), 119) + file.path)
        val bitmap = (application.resources.getDrawable(resId) as BitmapDrawable).bitmap
        val out = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        out.close()
    }
}
