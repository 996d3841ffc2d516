/*
 * Finds files through the media store, turns each one that parses as an APK archive into a list
 * entry, and passes it to a consumer. Deletion removes files by the paths stored in an entry's
 * children. scanFiles drives the flow: for each cursor row it reads the name, path and size, calls
 * buildItem, and forwards any non-null result. buildItem drops rows with a size of zero or less
 * and files the package manager cannot parse. It labels each entry with its version and with one
 * of two suffixes, chosen by whether the package is installed and enabled.
 */
package app.cache.clean.task

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.util.Log
import app.base.AppComponentHolder
import app.crypto.base64.Base64KeyDecoder
import app.data.ListEntry
import app.data.MediaItem2
import app.media.files.FileUtils2
import app.media.task.MediaTask
import app.util.bytes2.StringHelper
import app.crypto.base64.StringDecoder
import app.util2.FileUtils
import items.core.util.function.Consumer2

class MediaStoreTask : MediaTask() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 51)
        }
    }

    /**
     * Deletes the path held in each child's artist field, which buildItem sets to the file path.
     * Returns false if a delete throws, and files already deleted stay deleted. A null children
     * list returns true with nothing deleted.
     */
    override fun deleteFiles(root: ListEntry): Boolean {
        try {
            root.children?.forEach {
                FileUtils2.delete(it.artist)
            }
            return true
        } catch (ignored: Exception) {
        }
        return false
    }

    fun buildItem(name: String, size: Long, path: String
    ): ListEntry? {
        // For example, a size of 0 returns null before the file is touched.
        if (size <= 0) {
            Log.d(StringDecoder.decode(byteArrayOf(), 139), Base64KeyDecoder.decode(byteArrayOf(), 193))
            return null
        }

        var enable = false
        val myApp = AppComponentHolder.baseAppComponent.application
        // 1、获取apk信息
        var packageInfo: PackageInfo? = null
        val apkFile = FileUtils.toFile(path)
        // The archive is parsed only when the path resolves to an existing regular file; otherwise
        // packageInfo stays null and the method returns null below.
        if (apkFile != null && apkFile.exists() && apkFile.isFile) {
            try {
                packageInfo = myApp.packageManager?.getPackageArchiveInfo(path, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (packageInfo == null) {
            Log.d(StringDecoder.decode(byteArrayOf(), 7), Base64KeyDecoder.decode(byteArrayOf(), 169))
            return null
        }
        val version = StringHelper.builderOf('v').append(packageInfo.versionName)
                .append(' ')
        try {
            // This lookup throws when the package is not installed, which leaves enable false, so
            // the second suffix is used.
            val applicationInfo = myApp.packageManager.getApplicationInfo(packageInfo.packageName, 0)
            if (applicationInfo.enabled) {
                enable = true
            }
        } catch (ignored: Exception) {
        }
        version.append(if (enable) StringDecoder.decode(byteArrayOf(), 204) else StringDecoder.decode(byteArrayOf(), 52))
        // The single child stores the size as duration and the path as artist; deleteFiles later
        // reads the path back from artist.
        val apktool = arrayListOf(MediaItem2(packageInfo.packageName, 5, 6, StringDecoder.decode(byteArrayOf(), 245), version.toString(), duration = size, artist = path))
        var icon: Drawable? = null
        try {
            // Only NameNotFoundException is caught here, so other failures propagate to scanFiles'
            // catch, which stops the scan.
            icon = packageInfo.applicationInfo.loadIcon(myApp.packageManager)
        } catch (ignored: PackageManager.NameNotFoundException) {
        }

        return ListEntry(8, name, packageInfo.packageName, icon, size, children = apktool)
    }

    /**
     * Returns false only when the query yields no cursor; an exception mid-scan is printed and
     * true is still returned, and entries already passed to the consumer stay with it.
     */
    override fun scanFiles(consumer: Consumer2<ListEntry>): Boolean {
        var cursor: Cursor? = null
        try {
            val queryUri = MediaStore.Files.getContentUri(Base64KeyDecoder.decode(byteArrayOf(), 39))
            cursor = AppComponentHolder.baseAppComponent.application
                .contentResolver.query(
                    queryUri,
                    arrayOf<String>(),
                    StringDecoder.decode(byteArrayOf(), 242),
                    arrayOf<String>(),
                    null
                )
            if (cursor == null) {
                Log.i(StringDecoder.decode(byteArrayOf(), 151), StringDecoder.decode(byteArrayOf(), 63))
                return false
            }
            val cursor1 = cursor
            // A missing column throws here before any row is read, so the scan ends with no
            // entries.
            val columnindex_name: Int = cursor1.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 134))
            val columnindex_data: Int = cursor1.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 247))
            val columninde_size: Int = cursor1.getColumnIndexOrThrow(Base64KeyDecoder.decode(byteArrayOf(), 98))
            while (cursor1.moveToNext()) {
                val name = cursor1.getString(columnindex_name)
                val path = cursor1.getString(columnindex_data)
                val size = cursor1.getLong(columninde_size)

                android.util.Log.i(
                    StringDecoder.decode(byteArrayOf(), 135),
                    Base64KeyDecoder.decode(byteArrayOf(), 224) + name + StringDecoder.decode(byteArrayOf(), 56) + path + StringDecoder.decode(byteArrayOf(), 170) + size
                )
                // Null results are skipped.
                val listEntry = buildItem(name, size, path)
                if (listEntry != null) {
                    consumer.accept(listEntry)
                }
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        } finally {
            // Runs on the normal path and on the exception path; cursor is null on the early false
            // return.
            cursor?.close()
        }
        return true
    }
}
