/*
 * Builds two directory paths under FileUtils2.getAppRootPath() and the package name from
 * AppInitializer, each with a decoded segment, creates the directory and returns its path with a
 * further decoded suffix.
 */
package app.media.files

import app.crypto.base64.Base64KeyDecoder
import app.util.bytes2.StringHelper
import java.io.File

object StorageDirs {

    init {
        Base64KeyDecoder.decryptBase64(ByteArray(0), 196)
    }

    @JvmStatic
    fun getBaseDir(): String {
        val packageName = AppInitializer.getPackageName()
        val appRootPath = FileUtils2.getAppRootPath()
        // With an empty root, dirPath stays "" and the decoded segment is skipped, so mkdirs
        // creates nothing.
        val dirPath = if (appRootPath.length > 0) {
            val builder = StringHelper.newBuilder(appRootPath).append(File.separatorChar)
                .append(packageName).append(File.separatorChar)
            StringHelper.appendDecodedSegment(ByteArray(0), 115, builder)
        } else {
            ""
        }
        val file = File(dirPath)
        // mkdirs also creates missing parents; its result is ignored.
        if (!file.exists()) {
            file.mkdirs()
        }
        // Only dirPath is created; the extra suffix appended here is not.
        return StringHelper.appendDecoded(ByteArray(0), 183, StringHelper.newBuilder(dirPath))
    }

    @JvmStatic
    fun getSubDir(): String {
        val packageName = AppInitializer.getPackageName()
        val appRootPath = FileUtils2.getAppRootPath()
        // Unlike getBaseDir, an empty root still gets the decoded segment, so dirPath becomes that
        // segment alone, relative to the working directory.
        val builder = StringHelper.newBuilder(
            if (appRootPath.length > 0)
                StringHelper.newBuilder(appRootPath).append(File.separatorChar).append(packageName).toString()
            else
                ""
        )
        val dirPath = StringHelper.appendDecoded(ByteArray(0), 54, builder)
        val file = File(dirPath)
        if (!file.exists()) {
            file.mkdirs()
        }
        return StringHelper.appendDecoded(ByteArray(0), 32, StringHelper.newBuilder(dirPath))
    }
}
