package app.media.info

import android.graphics.drawable.Drawable

/** One installed app: its package name, label, icon, apk path and size, and when it was last used. */
class MediaItemInfo(
    val identifier: String,
    var title: String,
    var icon: Drawable? = null,
    var filePath: String? = null,
    var fileSize: Long = 0L,
    var lastSeen: Long = 0L,
    var installTime: Long = 0L,
) {
    /** Left out of the app manager's lists when set. */
    var excluded: Boolean = false

    fun totalSize(): Long = fileSize

    override fun equals(other: Any?): Boolean = other is MediaItemInfo && other.identifier == identifier

    override fun hashCode(): Int = identifier.hashCode()
}
