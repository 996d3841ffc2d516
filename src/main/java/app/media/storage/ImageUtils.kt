/*
 * Turns bitmaps into Base64 JPEG text and saves them as JPEG images to shared storage. Saving
 * first builds a timestamped file name and a folder that depends on scoped storage. Then, on the
 * IO dispatcher, it either inserts a MediaStore row and streams into it (API 29 and up) or writes
 * the file directly and broadcasts its file URI.
 */
package app.media.storage

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import app.device.DeviceInfo
import app.util.ByteDecoderUtil
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object ImageUtils {
    /**
     * Compresses at JPEG quality 100 into memory. A null bitmap skips compression, so zero bytes
     * are encoded. Base64.DEFAULT can put line breaks into the result.
     */
    fun encodeToBase64(bitmap: Bitmap?): String {
        val baos: ByteArrayOutputStream = ByteArrayOutputStream()
        baos.use { os ->
            bitmap?.compress(
                Bitmap.CompressFormat.JPEG, 100, os
            )
            os.flush()
            return Base64.encodeToString(os.toByteArray(), Base64.DEFAULT)
        }
    }

    /**
     * Returns false only when the MediaStore insert gives no URI. Otherwise both paths return true
     * without checking what compress returned. Folder creation runs on the caller's dispatcher;
     * only the writes run on IO.
     */
    suspend fun saveToGallery2(context: Context, bitmap: Bitmap): Boolean {
        // The name ends with the current time in milliseconds, so calls in different milliseconds
        // get different names.
        val file_name = EncodedStringResolver.appendDecoded(
            byteArrayOf(), 252,
            StringBuilder().append(ByteDecoderUtil.decode(byteArrayOf(), 230)).append(System.currentTimeMillis())
        )
        val directory: String = if (DeviceInfo.isScopedStorage()) {
            EncodedStringResolver.appendDecoded(
                byteArrayOf(), 201,
                StringBuilder().append(Environment.DIRECTORY_PICTURES).append(File.separator)
            )
        } else {
            val dcimDir = File(
                Environment.getExternalStorageDirectory().absolutePath,
                Environment.DIRECTORY_DCIM
            )
            // Prefer a known camera sub-folder inside DCIM, otherwise fall back to DCIM itself
            val subDir: String = if (dcimDir.exists()) {
                if (File(dcimDir, StringDecoder.decode(byteArrayOf(), 63)).exists()) {
                    StringDecoder.decode(byteArrayOf(), 116)
                } else if (File(dcimDir, StringDecoder.decode(byteArrayOf(), 165)).exists()) {
                    StringDecoder.decode(byteArrayOf(), 141)
                } else {
                    Environment.DIRECTORY_DCIM
                }
            } else {
                Environment.DIRECTORY_DCIM
            }
            // When no probed sub-folder exists, subDir is itself the DCIM name, which gives a path
            // such as DCIM/DCIM.
            Environment.DIRECTORY_DCIM + File.separator + subDir
        }
        // Both branches give a path relative to the external storage root. It is created here even
        // when the API 29 path later writes through MediaStore.
        val dir = File(Environment.getExternalStorageDirectory().absolutePath, directory)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dir, file_name)
        AppLogger.instance.log(ByteDecoderUtil.decode(byteArrayOf(), 252) + file)
        var ret: Boolean = false
        // ret is set inside the IO block and read after withContext returns.
        withContext(Dispatchers.IO) {
            if (Build.VERSION.SDK_INT >= 29) {
                val values: ContentValues = ContentValues().apply {
                    put(
                        StringDecoder.decode(byteArrayOf(), 20),
                        ByteDecoderUtil.decode(byteArrayOf(), 200)
                    )
                    // The same generated name goes into the MediaStore row.
                    put(StringDecoder.decode(byteArrayOf(), 16), file_name)
                    put(StringDecoder.decode(byteArrayOf(), 45), StringDecoder.decode(byteArrayOf(), 169))
                    put(ByteDecoderUtil.decode(byteArrayOf(), 33), StringDecoder.decode(byteArrayOf(), 217))
                    put(ByteDecoderUtil.decode(byteArrayOf(), 1), StringDecoder.decode(byteArrayOf(), 4))
                }
                val uri: Uri? =
                    context.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values
                    )
                // A null URI means no row was created, so nothing is written.
                if (uri == null) {
                    ret = false
                } else {
                    context.contentResolver.openOutputStream(uri).use { os ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
                    }
                    ret = true
                }
            } else {
                // Before Android 10 the file is written directly and handed to the media scanner
                AppLogger.instance.log(StringDecoder.decode(byteArrayOf(), 134) + file)
                FileOutputStream(file).use { os ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
                }
                // The intent carries the written file's URI so that file can be picked up.
                context.sendBroadcast(Intent(ByteDecoderUtil.decode(byteArrayOf(), 177), Uri.fromFile(file)))
                ret = true
            }
        }
        return ret
    }
}
