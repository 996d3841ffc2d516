package app.files

import android.os.Environment
import app.util.strings.codec.StringBuilderSupport
import app.crypto.base64.StringDecoder
import text.codec.cipher.impl.StringCipher
import java.io.File

/**
 * Utility functions for file operations.
 */
object FileUtils2 {

    // Checks the path against a fixed set of suffixes, ignoring case
    fun isMediaFile(path: String): Boolean {
        return (path.endsWith(StringDecoder.decode(byteArrayOf(), 25), ignoreCase = true) ||
                path.endsWith(StringCipher.decode(byteArrayOf(), 176), ignoreCase = true) ||
                path.endsWith(StringDecoder.decode(byteArrayOf(), 175), ignoreCase = true) ||
                path.endsWith(StringDecoder.decode(byteArrayOf(), 12), ignoreCase = true) ||
                path.endsWith(StringDecoder.decode(byteArrayOf(), 47), ignoreCase = true) ||
                path.endsWith(StringDecoder.decode(byteArrayOf(), 74), ignoreCase = true) ||
                path.endsWith(StringDecoder.decode(byteArrayOf(), 112), ignoreCase = true) ||
                path.endsWith(StringDecoder.decode(byteArrayOf(), 149), ignoreCase = true) ||
                path.endsWith(StringCipher.decode(byteArrayOf(), 16), ignoreCase = true))
    }

    // Checks the path against a fixed set of suffixes, ignoring case
    fun isVideoFile(path: String): Boolean {
        return (path.endsWith(StringDecoder.decode(byteArrayOf(), 55), ignoreCase = true) ||
                path.endsWith(StringDecoder.decode(byteArrayOf(), 214), ignoreCase = true) ||
                path.endsWith(StringDecoder.decode(byteArrayOf(), 166), ignoreCase = true) ||
                path.endsWith(StringDecoder.decode(byteArrayOf(), 90), ignoreCase = true))
    }

    // Checks the path against a single suffix, ignoring case
    fun isApkFile(path: String): Boolean {
        return path.endsWith(StringCipher.decode(byteArrayOf(), 109), ignoreCase = true)
    }

    // Checks the path against a single suffix, ignoring case
    fun hasFixedSuffix(path: String): Boolean {
        return path.endsWith(StringCipher.decode(byteArrayOf(), 207), ignoreCase = true)
    }

    // Path of the external storage directory, or an empty string
    fun getExternalStoragePath(): String {
        return if (Environment.getExternalStorageState() == StringCipher.decode(byteArrayOf(), 67)) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            ""
        }
    }

    // Get cache directory path
    fun getCacheDirectory(): String {
        val externalStoragePath = getExternalStoragePath()
        return if (externalStoragePath.isNotEmpty()) {
            val builder = StringBuilderSupport.start(externalStoragePath).append(File.separatorChar)
                .append(StringDecoder.decode(byteArrayOf(), 107)).append(File.separatorChar)
            StringBuilderSupport.complete(byteArrayOf(), 186, builder)
        } else {
            ""
        }
    }

    // Get directory path with proper separators
    fun getDirectoryPath(dirName: String): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 28)).append(File.separatorChar)
            .append(StringDecoder.decode(byteArrayOf(), 37)).append(File.separatorChar)
            .append(dirName).append(File.separatorChar)
        return StringBuilderSupport.finish(byteArrayOf(), 33, builder)
    }

    // Converts a non-empty path to a File, null otherwise
    fun toFile(path: String?): File? {
        return if (!path.isNullOrEmpty()) {
            File(path)
        } else {
            null
        }
    }

    // Recursive deletion; a missing directory counts as deleted
    fun deleteRecursively(dir: File): Boolean {
        if (!dir.exists()) return true
        if (!dir.isDirectory) return false

        dir.listFiles()?.forEach { file ->
            when {
                file.isFile -> {
                    if (!file.delete()) {
                        return false
                    }
                }
                file.isDirectory -> {
                    if (!deleteRecursively(file)) {
                        return false
                    }
                }
            }
        }

        return dir.delete()
    }

    // Safe file deletion
    fun delete(target: File?): Boolean {
        return when {
            target == null -> false
            target.isDirectory -> deleteRecursively(target)
            target.exists() -> target.isFile && target.delete()
            else -> true
        }
    }

    // Safe file deletion from path
    fun delete(path: String?): Boolean {
        return delete(toFile(path))
    }

    // Calculate folder size recursively
    fun getFolderSize(dir: File): Long {
        var size: Long = 0

        if (!dir.exists() || !dir.isDirectory) return 0

        dir.listFiles()?.forEach { file ->
            size += if (file.isDirectory) {
                getFolderSize(file)
            } else {
                file.length()
            }
        }

        return size
    }

    // Checks the path against a fixed set of suffixes, ignoring case
    fun isRestrictedPath(path: String): Boolean {
        return path.endsWith(StringDecoder.decode(byteArrayOf(), 71), ignoreCase = true) ||
                path.endsWith(StringDecoder.decode(byteArrayOf(), 198), ignoreCase = true) ||
                path.endsWith(StringCipher.decode(byteArrayOf(), 237), ignoreCase = true) ||
                path.endsWith(StringDecoder.decode(byteArrayOf(), 212), ignoreCase = true)
    }
}
