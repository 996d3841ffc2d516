/*
 * Turns a bitmap into JPEG data, either as Base64 text or as a picture saved to shared storage.
 * bitmapToBase64 compresses into memory and encodes the bytes. saveToGallery builds a time-stamped
 * name and a relative folder, then writes on the IO dispatcher. Below Android Q it writes a file
 * directly; on Q and later it goes through a MediaStore insert.
 */
package app.bridge

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import app.compat.StorageCompat
import app.crypto.base64.Base64KeyDecoder
import app.util.bytes2.concat.BuilderStringDecoder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.text.Strings

object ImageUtils {
    init {
        // Runs once, when ImageUtils is first accessed, before either method executes.
        Base64KeyDecoder.decode(byteArrayOf(), 34)
    }

    /**
     * A null bitmap writes nothing to the stream, so the encoded result carries no image data.
     * Base64.DEFAULT wraps long output with line breaks.
     */
    fun bitmapToBase64(bitmap: Bitmap?): String {
        return ByteArrayOutputStream().use { out ->
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            Base64.encodeToString(out.toByteArray(), Base64.DEFAULT)
        }
    }

    suspend fun saveToGallery(context: Context, bitmap: Bitmap): Boolean {
        // The name ends with the current epoch milliseconds, so two saves in the same millisecond
        // produce the same name.
        val fileName = BuilderStringDecoder.decodeInto(
            byteArrayOf(), 208,
            StringBuilder().append(Strings.decode(byteArrayOf(), 85)).append(System.currentTimeMillis())
        )
        // StorageCompat decides between a folder under Pictures and one under DCIM.
        val relativePath = if (StorageCompat.usePicturesDirectory()) {
            BuilderStringDecoder.decodeInto(
                byteArrayOf(), 207,
                StringBuilder().append(Environment.DIRECTORY_PICTURES).append(File.separator)
            )
        } else {
            // If DCIM does not exist, the subfolder is DCIM itself, giving DCIM/DCIM. Otherwise
            // two named subfolders are checked in order, and the first that exists wins.
            val dcim = File(Environment.getExternalStorageDirectory().absolutePath, Environment.DIRECTORY_DCIM)
            "${Environment.DIRECTORY_DCIM}${File.separator}${
                when {
                    !dcim.exists() -> Environment.DIRECTORY_DCIM
                    File(dcim, Base64KeyDecoder.decode(byteArrayOf(), 105)).exists() -> Strings.decode(byteArrayOf(), 58)
                    File(dcim, Strings.decode(byteArrayOf(), 53)).exists() -> Strings.decode(byteArrayOf(), 189)
                    else -> Environment.DIRECTORY_DCIM
                }
            }"
        }

        // 创建目录
        Environment.getExternalStorageDirectory().absolutePath.run {
            File(this, relativePath).run {
                // mkdirs also creates any missing parent folders.
                if (!exists()) mkdirs()

                File(this, fileName).let { outFile ->
                    Logger.instance().log(Strings.decode(byteArrayOf(), 231) + outFile)

                    var saved = false
                    // Disk and content-resolver work run off the caller's thread; saved is set
                    // inside this block and read after it.
                    withContext(Dispatchers.IO) {
                        // Writes straight to the external-storage path, then broadcasts an intent
                        // carrying the file's Uri.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            Logger.instance().log(Base64KeyDecoder.decode(byteArrayOf(), 254) + outFile)
                            FileOutputStream(outFile).use { out ->
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                            }
                            context.sendBroadcast(
                                Intent(Base64KeyDecoder.decode(byteArrayOf(), 18), Uri.fromFile(outFile))
                            )
                            saved = true
                        } else {
                            // The insert returns null when no row is created, and the elvis below
                            // turns that into false.
                            saved = context.contentResolver.insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                                    // Each put pairs a decoded column name with a decoded value,
                                    // except for the one that stores fileName.
                                    put(Strings.decode(byteArrayOf(), 54), Strings.decode(byteArrayOf(), 233))
                                    put(Strings.decode(byteArrayOf(), 103), fileName)
                                    put(Base64KeyDecoder.decode(byteArrayOf(), 235), Strings.decode(byteArrayOf(), 189))
                                    put(
                                        Base64KeyDecoder.decode(byteArrayOf(), 69),
                                        Base64KeyDecoder.decode(byteArrayOf(), 53)
                                    )
                                    put(Strings.decode(byteArrayOf(), 126), Base64KeyDecoder.decode(byteArrayOf(), 11))
                                }
                            )?.run {
                                context.contentResolver.openOutputStream(this)!!.use { out ->
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                                }
                                true
                            } ?: false
                        }
                    }
                    // This return leaves saveToGallery itself, which is allowed because run and
                    // let are inline.
                    return saved
                }
            }
        }
    }
}
