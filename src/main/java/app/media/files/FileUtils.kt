/*
 * Helpers for locating the cache directory, turning a path into a File, hashing a string to hex,
 * and deleting files or whole directory trees. delete(String) converts the path with toFile and
 * delegates to delete(File). That method passes directories to deleteRecursively, which walks the
 * children depth-first, stops at the first failure, and removes the directory itself last.
 */
package app.media.files

import android.content.Context
import app.crypto.base64.Base64KeyDecoder
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 文件操作工具类
 */
object FileUtils {

    fun getCacheDirectory(context: Context): File {
        // Falls back to the internal cache when externalCacheDir is null, for example when
        // external storage is unavailable.
        return context.externalCacheDir ?: context.cacheDir
    }

    fun toFile(filePath: String?): File? {
        // Null and empty paths both give null, which delete(File) then reports as false.
        return if (filePath == null || filePath.length <= 0) {
            null
        } else File(filePath)
    }

    /**
     * 对字符串计算消息摘要，返回16进制字符串；失败时返回原字符串
     */
    fun hashToHex(input: String): String {
        // Empty input is returned unhashed.
        if (input.isEmpty()) {
            return input
        }

        try {
            // The algorithm name is decoded at runtime; if the platform does not support it,
            // NoSuchAlgorithmException is caught below and the input is returned.
            val md = MessageDigest.getInstance(Base64KeyDecoder.decryptBase64(byteArrayOf(),115))
            val digest = md.digest(input.toByteArray())

            val sb = StringBuffer()
            for (b in digest) {
                // Masking with 0xFF maps the signed byte to 0..255, so byte -1 gives "ff" rather
                // than "ffffffff".
                var hexString = Integer.toHexString(b.toInt() and 0xFF)
                // Values below 16 produce one character, for example 0x0a gives "a", so a decoded
                // prefix is put in front of them.
                if (hexString.length == 1) {
                    hexString = Base64KeyDecoder.decryptBase64(byteArrayOf(),98) + hexString
                }
                sb.append(hexString)
            }
            return sb.toString()

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Reached only after a caught exception; the original input is returned in place of a
        // digest.
        return input
    }

    /**
     * 删除文件
     *
     * @param filePath 文件路径
     * @return 若删除成功返回true，否则false
     */
    fun delete(filePath: String?): Boolean {
        return delete(toFile(filePath))
    }

    fun deleteRecursively(file: File): Boolean {
        // A missing path counts as already deleted.
        if (!file.exists()) {
            return true
        }

        // Plain files are refused here; delete(File) handles them itself.
        if (!file.isDirectory) {
            return false
        }

        // listFiles returns null on an I/O error, and then only the directory itself is attempted.
        val files = file.listFiles()
        if (files != null && files.isNotEmpty()) {
            // Entries that are neither files nor directories are skipped. The first failed child
            // deletion aborts the walk, and the children already deleted stay deleted.
            for (flie in files) {
                if (flie.isFile) {
                    val result = flie.delete()
                    if (!result) {
                        return false
                    }
                } else if (flie.isDirectory) {
                    val result = deleteRecursively(flie)
                    if (!result) {
                        return false
                    }
                }
            }
        }

        // The directory goes last because File.delete fails on a non-empty directory.
        return file.delete()
    }

    /**
     * 删除文件或文件夹（包括文件树）
     *
     * @param file 文件或文件夹
     * @return 若删除成功返回true，否则false
     */
    fun delete(file: File?): Boolean {
        if (file == null) {
            return false
        }

        // For a non-directory, a missing path counts as success. Otherwise only a regular file is
        // deleted, so an existing entry that is neither file nor directory returns false.
        return if (file.isDirectory) {
            deleteRecursively(file)
        } else !file.exists() || file.isFile && file.delete()
    }
}
