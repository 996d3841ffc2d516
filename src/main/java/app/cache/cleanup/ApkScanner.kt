/*
 * Finds package archive files through a MediaStore files query and turns each into a Tile that can
 * later be deleted. acceptsAll walks the cursor row by row and passes each display name, size and
 * path to buildAppInfo. buildAppInfo parses the archive with PackageManager and builds a version
 * subtitle from the version name and whether the installed package of that name is enabled. It
 * wraps one MediaItem and the archive icon into a Tile that goes to the sink. accepts deletes
 * every item path of a chosen Tile, and every Context comes from AppHolder's base component.
 */
package app.cache.cleanup

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import app.base.component.core.di.holder.AppHolder
import app.files.FileUtils2
import app.net.interceptors.filter.BaseLoader
import app.core.values.MediaItem
import app.core.values.Tile
import app.strings.codec.text.DrawableRes
import app.crypto.base64.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.util.ArrayList

class ApkScanner : BaseLoader() {
    companion object {
        init {
            // Runs the decoder once when the class is loaded; the result is not used.
            DrawableRes.decode(byteArrayOf(), 229)
        }
    }

    /**
     * A null items list counts as success. An exception from any deletion stops the loop and
     * yields false, so earlier paths may already be gone.
     */
    override fun accepts(record: Tile): Boolean {
        return try {
            record.items?.forEach { u -> FileUtils2.delete(u.path) }
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun acceptsAll(sink: Consumer<Tile>): Boolean {
        // Declared outside the try so the finally block can close it on every exit, including the
        // early false return.
        var cur: Cursor? = null
        try {
            val uri: Uri = MediaStore.Files.getContentUri(StringDecoder.decode(byteArrayOf(), 59))
            val projection: Array<String> = arrayOf()
            val selection: String = StringDecoder.decode(byteArrayOf(), 186)
            val selArgs: Array<String>? = arrayOf()

            // A null cursor means no query result, so the scan reports false without sending
            // anything to the sink.
            cur = AppHolder.baseAppComponent.context().getContentResolver().query(uri, projection, selection, selArgs, null)
            if (cur == null) {
                Log.i(DrawableRes.decode(byteArrayOf(), 228), StringDecoder.decode(byteArrayOf(), 13))
                return false
            }

            // A missing column throws here and ends up in the catch below.
            val nameCol: Int = cur.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 229))
            val pathCol: Int = cur.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 67))
            val sizeCol: Int = cur.getColumnIndexOrThrow(DrawableRes.decode(byteArrayOf(), 28))

            // Each row yields at most one Tile; rows that buildAppInfo rejects are skipped without
            // notice.
            while (cur.moveToNext()) {
                val displayName = cur.getString(nameCol)
                val rawPath: String = cur.getString(pathCol)
                val length: Long = cur.getLong(sizeCol)
                Log.i(
                    StringDecoder.decode(byteArrayOf(), 86),
                    StringDecoder.decode(byteArrayOf(), 131) + displayName +
                        DrawableRes.decode(byteArrayOf(), 217) + rawPath +
                        DrawableRes.decode(byteArrayOf(), 163) + length
                )

                val item: Tile? = buildAppInfo(displayName, length, rawPath)
                if (item != null) {
                    sink.accept(item)
                }
            }
            return true
        } catch (e: Exception) {
            // The exception is only printed, and the method then returns true, the same value as a
            // completed scan.
            e.printStackTrace()
            return true
        } finally {
            cur?.close()
        }
    }

    /**
     * Returns null when size is zero or negative, or when the path cannot be parsed as a package
     * archive. Otherwise it returns a Tile with first argument 5 and exactly one item.
     */
    fun buildAppInfo(label: String, size: Long, pathValue: String): Tile? {
        if (size <= 0L) {
            Log.d(StringDecoder.decode(byteArrayOf(), 186), StringDecoder.decode(byteArrayOf(), 83))
            return null
        }

        val appCtx: Context = AppHolder.baseAppComponent.context()
        val file: File? = FileUtils2.toFile(pathValue)
        var pkgInfo: PackageInfo? = null
        // Parsing runs only for an existing regular file, so a directory or a missing path leaves
        // pkgInfo null.
        if (file != null && file.exists() && file.isFile()) {
            try {
                pkgInfo = appCtx.getPackageManager()?.getPackageArchiveInfo(pathValue, 0)
            } catch (e: Exception) {
                e.printStackTrace()
                pkgInfo = null
            }
        }
        if (pkgInfo == null) {
            Log.d(DrawableRes.decode(byteArrayOf(), 85), DrawableRes.decode(byteArrayOf(), 109))
            return null
        }

        // For example, versionName "2.1" gives "v2.1 " before the enabled or disabled suffix is
        // appended, and a null versionName is appended as "null".
        val builder: StringBuilder = StringBuilder().append('v').append(pkgInfo.versionName).append(' ')
        val enableCtx: Context = AppHolder.baseAppComponent.context()
        val appPackage: String = pkgInfo.packageName
        var enabled = false
        try {
            // Looks up the installed package with the archive's package name. If it is not
            // installed, the lookup throws and enabled stays false.
            enabled = enableCtx.getPackageManager().getApplicationInfo(appPackage, 0).enabled
        } catch (e: Exception) {
            // Treated as disabled.
        }
        val version: String = builder.append(
            if (enabled) StringDecoder.decode(byteArrayOf(), 36) else DrawableRes.decode(byteArrayOf(), 54)
        ).toString()

        val items: MutableList<MediaItem> = ArrayList()
        // Type 6 at position 0 carries the archive path, which accepts later deletes.
        items.add(
            MediaItem(
                position = 0,
                type = 6,
                name = DrawableRes.decode(byteArrayOf(), 96),
                subtitle = version,
                size = size,
                path = pathValue
            )
        )

        val secondary: Int = 5
        val packageName: String = pkgInfo.packageName
        val iconCtx: Context = AppHolder.baseAppComponent.context()
        var icon: Drawable? = null
        try {
            val packageManager: PackageManager = iconCtx.getPackageManager()
            // Only NameNotFoundException is caught here. Any other exception from loading the icon
            // propagates to the catch in acceptsAll.
            icon = pkgInfo.applicationInfo.loadIcon(packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            // Leaves the icon unset.
        }

        return Tile(secondary, label, packageName, icon, size, items = items)
    }
}
