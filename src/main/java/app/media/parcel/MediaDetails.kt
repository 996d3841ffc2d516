package app.media.parcel

import android.os.Parcel
import android.os.Parcelable
import app.util.bytes2.concat.BuilderStringDecoder
import app.crypto.base64.StringDecoder
import support.text.TextDecoder

/**
 * A media item with its text fields, size and selection state.
 *
 * Implements [Parcelable] so it can be passed between Android components.
 *
 * @property url The URL of the media item.
 * @property mimeType The MIME type of the media item.
 * @property author The author of the media item.
 * @property title The title of the media item.
 * @property subtitle The subtitle of the media item.
 * @property path The path of the media item.
 * @property category The category of the media item.
 * @property source The source of the media item.
 * @property width The width of the media item.
 * @property height The height of the media item.
 * @property selected Whether the media item is selected.
 */
data class MediaDetails(
    val url: String,
    val mimeType: String,
    val author: String,
    val title: String,
    val subtitle: String,
    val path: String,
    val category: String,
    val source: String,
    val width: Int,
    val height: Int,
    var selected: Boolean
) : Parcelable {

    /**
     * Writes the [MediaDetails] object to a [Parcel].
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
        dest.writeString(category)
        dest.writeString(source)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeByte(if (selected) 1 else 0)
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
     * Compares this [MediaDetails] object to another for equality.
     *
     * Two [MediaDetails] objects are considered equal if all their properties are equal.
     *
     * @param other The other object to compare against.
     * @return `true` if both objects have the same values, otherwise `false`.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaDetails) return false

        return url == other.url &&
            mimeType == other.mimeType &&
            author == other.author &&
            title == other.title &&
            subtitle == other.subtitle &&
            path == other.path &&
            category == other.category &&
            source == other.source &&
            width == other.width &&
            height == other.height &&
            selected == other.selected
    }

    /**
     * Generates a hash code for this [MediaDetails] object.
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
        result = 31 * result + category.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + if (selected) 1 else 0
        return result
    }

    /**
     * Returns a string representation of this [MediaDetails] object.
     *
     * @return A string representation of the object.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 26))
            .append(url)
            .append(TextDecoder.decode(byteArrayOf(), 192)).append(mimeType)
            .append(TextDecoder.decode(byteArrayOf(), 212)).append(author)
            .append(StringDecoder.decode(byteArrayOf(), 195)).append(title)
            .append(TextDecoder.decode(byteArrayOf(), 197)).append(subtitle)
            .append(TextDecoder.decode(byteArrayOf(), 88)).append(path)
            .append(TextDecoder.decode(byteArrayOf(), 157)).append(category)
            .append(TextDecoder.decode(byteArrayOf(), 151)).append(source)
            .append(StringDecoder.decode(byteArrayOf(), 16)).append(width)
            .append(StringDecoder.decode(byteArrayOf(), 235)).append(height)
            .append(TextDecoder.decode(byteArrayOf(), 1)).append(selected)
        return BuilderStringDecoder.appendAndBuild(byteArrayOf(-1), 214, builder)
    }

    /**
     * Reads a [MediaDetails] back from a [Parcel], in the order [writeToParcel] writes it.
     */
    companion object CREATOR : Parcelable.Creator<MediaDetails> {
        override fun createFromParcel(parcel: Parcel): MediaDetails = MediaDetails(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readInt(), parcel.readInt(), parcel.readByte() != 0.toByte()
        )

        override fun newArray(size: Int): Array<MediaDetails?> = arrayOfNulls(size)
    }
}
