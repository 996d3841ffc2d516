/*
 * Holds one gallery media entry and passes it between Android components as a Parcelable. Most
 * fields are nullable with defaults, so a partly filled item can be built. writeToParcel and
 * createFromParcel must handle the fields in the same order, because Parcel reads are positional.
 */
package app.gallery.model

import android.os.Parcel
import android.os.Parcelable

data class MediaItem(
    val mediaId: Long?=0,
    val displayName: String?="",
    val title: String?="",
    val size: Long?=0,
    val path: String?="",
    val dateAdded: Long = 0,
    val mimeType: String?="",
    val bucketName: String?="",
    val bucketId: String?="",
    val thumbnail: String? = null
    ) : Parcelable {

    /**
     * Case-sensitive suffix test against the string returned by that call; a null path gives
     * false.
     */
    fun isImage(): Boolean = path?.endsWith(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 80), ignoreCase = false) == true
    fun isVideo(): Boolean = path?.endsWith(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 35), ignoreCase = false) == true
    /**
     * Takes the text after the last '/', or the whole path if there is none, so "/a/.b.jpg" gives
     * ".b.jpg" and true; a null path gives false.
     */
    fun isHidden(): Boolean = path?.substringAfterLast('/')?.startsWith('.') == true
    /**
     * Gives the same result as isHidden.
     */
    val isBroken: Boolean get() = isHidden()


    companion object CREATOR : Parcelable.Creator<MediaItem> {
        override fun createFromParcel(parcel: Parcel): MediaItem {
            return MediaItem(
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MediaItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps a null id apart from 0, and createFromParcel reads it back with
        // readValue and a safe cast.
        parcel.writeValue(mediaId)
        parcel.writeString(displayName)
        parcel.writeString(title)
        parcel.writeValue(size)
        parcel.writeString(path)
        parcel.writeLong(dateAdded)
        parcel.writeString(mimeType)
        parcel.writeString(bucketName)
        parcel.writeString(bucketId)
        parcel.writeString(thumbnail)
    }

    override fun describeContents(): Int {
        return 0
    }

}
