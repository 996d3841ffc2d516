/*
 * Reads and writes whole text files by path, logging each call through RootDirProvider. readText
 * accepts a path that is missing on disk only if FileUtils2.toFile locates it or, from API 29, the
 * content resolver can open it as a URI. It then reads the file into one buffer and decodes it.
 * writeText creates missing parents and the file, then overwrites it with UTF-8 bytes.
 */
package app.files

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset

object FileText {
    @JvmStatic
    fun readText(dir: String): String? {
        RootDirProvider.debug(
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 122),
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 45) + dir
        )
        // An empty path is logged as an error and rejected before any File is built.
        if (dir.isEmpty()) {
            RootDirProvider.error(
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 134),
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 160)
            )
            return null
        }
        val file = File(dir)
        val context: Context = ApplicationHolder.context
        // A missing file still counts when the locator finds it or, on Android 10+, when it opens as a content URI
        val readable: Boolean = if (file.exists()) {
            true
        } else {
            val absolutePath = file.absolutePath
            val located: File? = FileUtils2.toFile(absolutePath)
            if (located == null) {
                false
            } else if (located.exists()) {
                true
            } else if (Build.VERSION.SDK_INT >= 29) {
                // Only whether the open succeeds matters here. FileNotFoundException counts as not
                // readable, and a descriptor that does open is closed straight away.
                val descriptor: AssetFileDescriptor? = try {
                    context.contentResolver.openAssetFileDescriptor(
                        Uri.parse(absolutePath),
                        oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 47)
                    )
                } catch (e: FileNotFoundException) {
                    null
                }
                if (descriptor == null) {
                    false
                } else {
                    try {
                        descriptor.close()
                    } catch (e: IOException) {
                        // the descriptor could be opened, a failed close does not matter
                    }
                    true
                }
            } else {
                false
            }
        }
        if (!readable) {
            RootDirProvider.error(
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 125),
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 196)
            )
            return null
        }
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(file)
            // The buffer is sized by available() and filled by one read call whose byte count is
            // not used.
            val buffer = ByteArray(fis!!.available())
            fis!!.read(buffer)
            return String(buffer, Charset.forName(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 186)))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The finally block runs before a value returned from the try is delivered, so the
            // stream is closed on success as well.
            if (fis != null) {
                try {
                    fis!!.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }


    @JvmStatic
    fun writeText(dir: String, content: String): Boolean {
        RootDirProvider.debug(
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 137),
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 88) + dir
        )
        if (dir.isEmpty()) {
            RootDirProvider.error(
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 52),
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 129)
            )
            return false
        }
        val target = File(dir)
        // Parent directories are made first so that createNewFile has a folder to create in; the
        // results of both calls are ignored.
        if (!target.exists()) {
            val parent = target.getParentFile()
            if (parent != null) {
                parent.mkdirs()
            }
            target.createNewFile()
        }
        var fos: FileOutputStream? = null
        try {
            // Passing false for append truncates an existing file, so the new content replaces it
            // completely.
            fos = FileOutputStream(target, false)
            fos.write(content.toByteArray(Charsets.UTF_8))
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (fos != null) {
                try {
                    fos.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return false
    }
}
