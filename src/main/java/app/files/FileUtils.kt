/*
 * Offers small file helpers: a byte copy between two paths, the public DCIM directory path, and
 * the last segment of a path.
 */
package app.files

import android.os.Environment
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import app.crypto.base64.StringDecoder

object FileUtils {

    fun copyFile(inputPath: String, outputPath: String): Boolean {
        try {
            val file = File(inputPath)
            // Only an existing, readable regular file is copied; anything else returns false
            // before any output is opened.
            if(file.exists() && file.isFile && file.canRead()) {
                val fileInputStream = FileInputStream(inputPath)
                val fileOutputStream = FileOutputStream(outputPath)
                val buffer = ByteArray(1024)
                var length: Int
                // Writes only the count read into the buffer each pass; -1 ends the loop.
                while (-1 != fileInputStream.read(buffer).also { length = it }) {
                    fileOutputStream.write(buffer, 0, length)
                }
                fileInputStream.close()
                fileOutputStream.flush()
                fileOutputStream.close()

                return true
            } else {
                return false
            }
        } catch (e: java.lang.Exception) {
            // Any exception is logged and the method returns false.
            Log.d(StringDecoder.decode(byteArrayOf(), 11), StringDecoder.decode(byteArrayOf(), 156) + e.message)
        }
        return false
    }

    fun getDcimPath(): String {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
    }

    fun getFileName(path: String): String {
        // Cuts after the later of '/' and '\\', so "a/b\\c.txt" gives "c.txt"; with neither, the
        // index is -1 and the whole path returns.
        return path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1)
    }
}
