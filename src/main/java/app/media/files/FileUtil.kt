/*
 * Reads and writes whole text files by path, logging each call through Ads2.adView. readText
 * decides whether the file exists in up to three steps: a direct File check, a path resolved
 * through FileUtils.toFile, and, on API 29 and above, opening the path as a uri through the
 * content resolver. It then reads the bytes and decodes them with a charset whose name comes from
 * a decoded string. writeText creates any missing directories and the file, then overwrites it
 * with UTF-8 bytes. Both return null or false rather than throw on an empty path or on an
 * exception caught in the read or write step.
 */
package app.media.files

import android.net.Uri
import android.os.Build
import app.crypto.base64.Base64KeyDecoder
import app.media.files.logging.util.logError
import app.media.files.logging.util.logInfo
import app.crypto.base64.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset

object FileUtil {

    init {
        Base64KeyDecoder.decryptBase64(ByteArray(0), 152)
    }

    @JvmStatic
    fun readText(filePath: String): String? {
        val logTarget = Ads2.adView
        logTarget.logInfo(
            StringDecoder.decode(ByteArray(0), 168),
            Base64KeyDecoder.decryptBase64(ByteArray(0), 194) + filePath
        )
        // Only a zero-length path is rejected here, so a blank path such as " " goes on to the
        // File checks.
        if (filePath.length == 0) {
            logTarget.logError(
                Base64KeyDecoder.decryptBase64(ByteArray(0), 215),
                Base64KeyDecoder.decryptBase64(ByteArray(0), 255)
            )
            return null
        }
        val file = File(filePath)
        val context = ApplicationHolder.getContext()
        val exists: Boolean
        if (file.exists()) {
            exists = true
        } else {
            // absolutePath turns a relative path into one under the working directory before
            // FileUtils.toFile resolves it.
            val absolutePath = file.absolutePath
            val resolvedFile = FileUtils.toFile(absolutePath)
            exists = if (resolvedFile == null) {
                false
            } else if (resolvedFile.exists()) {
                true
            } else if (Build.VERSION.SDK_INT >= 29) {
                // On scoped storage the path may only be reachable as a content uri
                try {
                    val descriptor = context.contentResolver.openAssetFileDescriptor(
                        Uri.parse(absolutePath),
                        StringDecoder.decode(ByteArray(0), 67)
                    )
                    // A null descriptor or a FileNotFoundException counts as missing; any other
                    // exception from the resolver is not caught here and reaches the caller.
                    if (descriptor == null) {
                        false
                    } else {
                        try {
                            descriptor.close()
                        } catch (e: IOException) {
                            // the descriptor could be opened, so the file is there
                        }
                        true
                    }
                } catch (e: FileNotFoundException) {
                    false
                }
            } else {
                false
            }
        }
        if (!exists) {
            Ads2.adView.logError(
                StringDecoder.decode(ByteArray(0), 165),
                Base64KeyDecoder.decryptBase64(ByteArray(0), 92)
            )
            return null
        }
        var stream: FileInputStream? = null
        try {
            stream = FileInputStream(file)
            // The buffer is sized from available(), for example 10 for a 10-byte local file, and
            // filled by a single read call.
            val bytes = ByteArray(stream.available())
            stream.read(bytes)
            // An unknown charset name throws here, and the catch below turns that into null.
            return String(bytes, Charset.forName(Base64KeyDecoder.decryptBase64(ByteArray(0), 177)))
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            if (stream != null) {
                try {
                    stream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    @JvmStatic
    fun writeText(filePath: String, content: String): Boolean {
        val logTarget = Ads2.adView
        logTarget.logInfo(
            StringDecoder.decode(ByteArray(0), 1),
            Base64KeyDecoder.decryptBase64(ByteArray(0), 86) + filePath
        )
        if (filePath.length == 0) {
            logTarget.logError(
                StringDecoder.decode(ByteArray(0), 147),
                Base64KeyDecoder.decryptBase64(ByteArray(0), 223)
            )
            return false
        }
        val file = File(filePath)
        // These steps sit outside the try, so an IOException from createNewFile reaches the caller
        // instead of becoming false.
        if (!file.exists()) {
            val parentFile = file.parentFile
            if (parentFile != null) {
                parentFile.mkdirs()
            }
            file.createNewFile()
        }
        var stream: FileOutputStream? = null
        try {
            // Append mode is off, so the content replaces the file; writing "ab" over a 5-byte
            // file leaves 2 bytes.
            stream = FileOutputStream(file, false)
            val bytes = content.toByteArray(Charsets.UTF_8)
            stream.write(bytes)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            if (stream != null) {
                try {
                    stream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
