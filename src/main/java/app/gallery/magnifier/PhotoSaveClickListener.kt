/*
 * Handles a click on the gallery's save control. If ToolsConfig.pendingSave is set, it captures
 * the PhotoView on screen as a bitmap, writes it as a JPEG into the activity's output directory,
 * broadcasts the file's URI, deletes the item's original path, clears the flag and finishes the
 * activity. Otherwise it only finishes.
 */
package app.gallery.magnifier

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import app.NotifyIds
import app.storage.util.ToolsConfig
import com.github.chrisbanes.photoview.PhotoView
import app.crypto.base64.StringDecoder
import data.files.FileDeleter
import `in`.i.t.GalleryActivity
import strings.codec.ByteStringDecoder
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

class PhotoSaveClickListener (val activity: GalleryActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (ToolsConfig.pendingSave) {
            activity.let {
                // Requires the view holder at currentIndex to be laid out; the !! throws if it is
                // off screen.
                val view =  it.binding.recyclerView.findViewHolderForAdapterPosition(activity.currentIndex)!!.itemView.findViewById<PhotoView>(
                    NotifyIds.photo)
                // The drawing cache is switched on only long enough to copy it into a new bitmap.
                view.isDrawingCacheEnabled = true
                val bitmap = Bitmap.createBitmap(view.drawingCache)
                view.isDrawingCacheEnabled = false
                // The name is the current time in the decoded pattern plus a decoded suffix, so a
                // second save within the same formatted time overwrites the first file.
                val file = File(
                    it.outputDirectory,
                    SimpleDateFormat(
                        StringDecoder.decode(byteArrayOf(), 35), Locale.US
                    ).format(System.currentTimeMillis()) + ByteStringDecoder.decode(byteArrayOf(), 219)
                )
                // Write errors are only printed; the broadcast, the deletion and finish() below
                // still run.
                try {
                    FileOutputStream(file).use { fos ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                val intent = Intent(ByteStringDecoder.decode(byteArrayOf(), 56))
                intent.data = Uri.fromFile(file)
                it.sendBroadcast(intent)
                it.items[it.currentIndex].path.let { path -> FileDeleter.delete(path) }
                // Cleared so the next click only finishes.
                ToolsConfig.pendingSave = false
                activity.finish()
            }
        } else {
            activity.finish()
        }
    }

}
