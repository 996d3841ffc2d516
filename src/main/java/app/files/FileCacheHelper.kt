/*
 * Deletes files and directory trees, picks an app cache directory, and turns strings into hex
 * digests. Both delete overloads end in the File-based one, which sends directories to the
 * recursive walker; a null or empty path becomes a null File and reports false.
 */
package app.files

import android.content.Context

import app.crypto.base64.StringDecoder

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object FileCacheHelper {

    fun delete(path: String?): Boolean = delete(toFile(path))

    /**
     * Returns true if nothing exists and false for a plain file; otherwise children go first,
     * depth-first, and the first failed delete stops the walk, leaving the rest in place.
     */
    fun deleteRecursively(file: File): Boolean {
        if (!file.exists()) {
            return true
        } else if (!file.isDirectory) {
            return false
        } else {
            val childFiles: Array<File>? = file.listFiles()
            if (childFiles != null && childFiles.isNotEmpty()) {
                for (f in childFiles) {
                    if (f.isFile) {
                        if (!f.delete()) {
                            return false
                        }
                    } else if (f.isDirectory) {
                        if (!deleteRecursively(f)) {
                            return false
                        }
                    }
                }
            }
            return file.delete()
        }
    }

    //缓存文件夹
    fun getCacheDirectory(context: Context): File {
        // Falls back to the internal cache when the external one is reported as null.
        var directory = context.externalCacheDir
        if (directory == null) {
            directory = context.cacheDir
        }
        return directory
    }

    fun toFile(path: String?): File? {
        return if ((path == null || path.isEmpty())) null else File(path)
    }

    fun md5(info: String): String {
        // Empty input, or input whose digest algorithm cannot be loaded, comes back unchanged.
        if (info.isEmpty()) return info
        try {
            val digest = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), 9))
            val dataBytes = info.toByteArray()
            val bytes = digest.digest(dataBytes)
            val sBuilder = StringBuffer()
            for (b in bytes) {
                // Masking with 0xFF stops sign extension: byte -1 prints as ff, while byte 10
                // prints as the single digit a and gets padded.
                val s = java.lang.Integer.toHexString(b.toInt() and 0xFF)
                if (s.length == 1) {
                    // pad single hex digits
                    sBuilder.append(StringDecoder.decode(byteArrayOf(), 96))
                }
                sBuilder.append(s)
            }
            return sBuilder.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return info
    }

    fun delete(file: File?): Boolean {
        return if (file == null) {
            false
        } else if (file.isDirectory) {
            deleteRecursively(file)
        } else {
            // A missing file counts as deleted.
            !file.exists() || file.isFile && file.delete()
        }
    }
}
