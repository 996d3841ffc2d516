package app.media.parcel

import android.os.Parcel
import android.os.Parcelable
import app.util.bytes2.concat.BuilderStringDecoder
import app.crypto.base64.StringDecoder
import support.text.TextDecoder

/**
 * A media item with its text fields and size.
 *
 * Implements [Parcelable] so it can be passed between Android components.
 *
 * @property url The URL of the media item.
 * @property mimeType The MIME type of the media item.
 * @property author The author of the media item.
 * @property title The title of the media item.
 * @property subtitle The subtitle of the media item.
 * @property path The path of the media item.
 * @property width The width of the media item.
 * @property height The height of the media item.
 */
data class MediaSummary(
    val url: String,
    val mimeType: String,
    val author: String,
    val title: String,
    val subtitle: String,
    val path: String,
    val width: Int,
    val height: Int
) : Parcelable {

    /**
     * Writes the [MediaSummary] object to a [Parcel].
     *
     * @param dest The [Parcel] to write to.
     * @param flags Flags indicating how the object should be written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(mimeType)
        dest.writeString(author)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(path)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    /**
     * Describes the contents of this Parcelable instance.
     *
     * @return Always returns `0`.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares this [MediaSummary] object to another for equality.
     *
     * Two [MediaSummary] objects are considered equal if all their properties are equal.
     *
     * @param other The other object to compare against.
     * @return `true` if both objects have the same values, otherwise `false`.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaSummary) return false

        return url == other.url &&
            mimeType == other.mimeType &&
            author == other.author &&
            title == other.title &&
            subtitle == other.subtitle &&
            path == other.path &&
            width == other.width &&
            height == other.height
    }

    /**
     * Generates a hash code for this [MediaSummary] object.
     *
     * @return The hash code value based on all fields.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + author.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        return result
    }

    /**
     * Returns a string representation of this [MediaSummary] object.
     *
     * @return A string representation of the object.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 230)).append(url)
            .append(StringDecoder.decode(byteArrayOf(), 240)).append(mimeType)
            .append(StringDecoder.decode(byteArrayOf(), 47)).append(author)
            .append(TextDecoder.decode(byteArrayOf(), 235)).append(title)
            .append(TextDecoder.decode(byteArrayOf(), 11)).append(subtitle)
            .append(StringDecoder.decode(byteArrayOf(), 162)).append(path)
            .append(StringDecoder.decode(byteArrayOf(), 179)).append(width)
            .append(TextDecoder.decode(byteArrayOf(), 213)).append(height)
        return BuilderStringDecoder.appendTailAndBuild(byteArrayOf(), 128, builder)
    }

    /**
     * Reads a [MediaSummary] back from a [Parcel], in the order [writeToParcel] writes it.
     */
    companion object CREATOR : Parcelable.Creator<MediaSummary> {
        override fun createFromParcel(parcel: Parcel): MediaSummary = MediaSummary(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt()
        )

        override fun newArray(size: Int): Array<MediaSummary?> = arrayOfNulls(size)
    }
}
