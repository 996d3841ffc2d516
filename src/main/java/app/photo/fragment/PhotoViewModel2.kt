/*
 * Holds the observable picture list that the fragment fills and reads back, and copies bundled
 * drawable resources to disk as PNG files.
 */
package app.photo.fragment

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.mvvm.lifecycle.BaseViewModel
import app.log3.LogManager
import app.photo.pager.PhotoItem
import java.io.File
import java.io.FileOutputStream
import app.crypto.base64.StringDecoder
import oOoOOOo.ooOOOoO.o00OoOOo_2

class PhotoViewModel2 :
  BaseViewModel() {

  val pictures = o00OoOOo_2<List<PhotoItem>>()

  // Writes the drawable resource to the file as PNG unless the file already exists
  fun saveImage(
    file: File,
    id: Int
  ) {
    if (file.exists()) {
      return
    }

    LogManager.debug(StringDecoder.decode(byteArrayOf(), 34) + file.path)

    // The cast throws if the resource is not a bitmap drawable.
    val bitmap = (application.resources.getDrawable(id) as BitmapDrawable).bitmap

    val fos = FileOutputStream(file)
    // PNG is lossless, so the quality value has no effect here.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
    fos.close()
  }
}
