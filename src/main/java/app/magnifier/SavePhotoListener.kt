/*
 * When the StringKeys flag is set, the click captures the visible photo view as a bitmap. It
 * writes the bitmap as a JPEG into the host's save directory under a time-formatted name,
 * broadcasts an intent carrying that file's URI, deletes the original photo file, clears the flag
 * and finishes the activity. Otherwise the click only finishes the activity.
 */
package app.magnifier

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.binding.generated.IdRes
import app.crypto.base64.decryptBase64
import app.gallery.preview.PicPreviewActivity
import app.lottie.config.StringKeys
import app.ui.binding2.PicPreviewBindingBase
import app.util2.FileUtils
import app.widget.photo.PhotoImageView
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

class SavePhotoListener(private val host: PicPreviewActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // The flag is cleared after one save, so later clicks take the finish-only branch until
        // something sets it again.
        if (StringKeys.enabled) {
            val recyclerView = (host.binding as PicPreviewBindingBase).recyclerView
            // This throws if no view holder is laid out for the current position, because the
            // lookup result is forced non-null.
            val child: ImageView = recyclerView.findViewHolderForAdapterPosition(host.position)!!.itemView
                .findViewById<PhotoImageView>(IdRes.photo)
            // Drawing cache is switched on only long enough to build the bitmap from it, then
            // switched off again.
            child.isDrawingCacheEnabled = true
            val bitmap = Bitmap.createBitmap(child.drawingCache)
            child.isDrawingCacheEnabled = false
            val directory = host.saveDir
            val file = File(
                directory,
                SimpleDateFormat(byteArrayOf().decryptBase64(1), Locale.US)
                    .format(System.currentTimeMillis()) + byteArrayOf().decryptBase64(
                    66
                )
            )
            // A failed write is only logged: the broadcast, the deletion of the original and
            // finish still run.
            try {
                val o = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, o)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            val intent = Intent(byteArrayOf().decryptBase64(192))
            intent.data = Uri.fromFile(file)
            host.sendBroadcast(intent)
            FileUtils.delete(host.photos[host.position].path)
            StringKeys.enabled = false
            host.finish()
        } else {
            host.finish()
        }
    }
}
