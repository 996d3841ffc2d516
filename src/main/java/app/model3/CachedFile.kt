/*
 * Holds one cached entry's metadata, icon and checksum. Construction throws unless the decoded
 * string in init parses as a UUID, and the timestamp is looked up by cacheKey rather than stored.
 */
package app.model3

import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.base.ext.context.getAppContext
import app.crypto.base64.StringDecoder
import java.io.File
import java.util.UUID

data class CachedFile(
    val cacheKey: String, val title: String, val icon: Drawable, val name: String,
    val size: Long, val lastModified: Long, val lastAccessed: Long,
    val path: String, val directory: Boolean, val checksum: String?
) {
    init {
        // Parses the embedded UUID; a malformed value throws IllegalArgumentException.
        UUID.fromString(StringDecoder.decode(byteArrayOf(), 40))
    }

    /**
     * Reads the current on-disk length, which can differ from size; an empty path returns 0.
     */
    fun getFileSize(): Long = if (TextUtils.isEmpty(path)) 0L else File(path).length()

    fun getTimestamp(): Long? = AdPoolManager.loadTimestamp(getAppContext(), cacheKey)

    override fun toString(): String =
        "$title\n$icon\n$name\n$size\n$lastModified\n$lastAccessed\n$path$directory\n$checksum"
}
