/*
 * Models a media entry by its path, title, id, MIME type and trashed folder. The entry counts as
 * trashed when the folder text contains a helper-produced string.
 */
package app.gallery.model

import android.text.TextUtils

class MediaEntry(
    var path: String = "",
    var title: String = "",
    var id: Int = 0,
    var mimeType: String = "",
    var trashedFolder: String = "",
) {
    /**
     * The substring check is case-sensitive, because ignoreCase is false.
     */
    val isTrashed: Boolean
        get() = trashedFolder.contains(
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 161),
            false
        )

    /**
     * Entries are equal whenever their paths match, regardless of their other fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && other is MediaEntry) {
            return TextUtils.equals(other.path, path)
        }
        return false
    }

    /**
     * Starts from the path hash and folds in each later field by multiplying by 31 and adding.
     */
    override fun hashCode(): Int {
        var result = path.hashCode()
        result = result.times(31) + title.hashCode()
        result = result.times(31) + id
        result = result.times(31) + mimeType.hashCode()
        result = result.times(31) + trashedFolder.hashCode()
        return result
    }

    /**
     * Appends each field after a helper-produced label, then returns whatever the helper call
     * makes of the finished builder.
     */
    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 97))
            append(path)
            append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 250))
            append(title)
            append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 159))
            append(id)
            append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 133))
            append(mimeType)
            append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 80))
            append(trashedFolder)
        }
        return oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0Ooo(byteArrayOf(-45), 250, builder)
    }
}
