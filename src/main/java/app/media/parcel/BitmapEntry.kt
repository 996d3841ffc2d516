package app.media.parcel

import android.graphics.Bitmap
import app.media.ads.view.AdPoolManager
import app.util.bytes2.concat.BuilderStringDecoder
import app.crypto.base64.StringDecoder
import support.text.TextDecoder

/**
 * A bitmap with an optional name and description, tagged with its type.
 *
 * @property name The name of the entry, may be null.
 * @property image The [Bitmap] of this entry, may be null.
 * @property description The description of the entry, may be null.
 * @property type The type of the entry, as an [AdPoolManager].
 */
data class BitmapEntry(
    val name: String?,
    val image: Bitmap?,
    val description: String?,
    val type: AdPoolManager
) {
    /**
     * Two entries are equal when all their properties are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapEntry) return false
        return name == other.name &&
            image == other.image &&
            description == other.description &&
            type == other.type
    }

    /**
     * Hash code built from all properties; null properties count as 0.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    /**
     * String representation listing all properties.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 111)).append(name)
            .append(TextDecoder.decode(byteArrayOf(), 214)).append(image)
            .append(StringDecoder.decode(byteArrayOf(), 214)).append(description)
            .append(TextDecoder.decode(byteArrayOf(), 245)).append(type)
        return BuilderStringDecoder.appendAndBuild(byteArrayOf(-57), 238, builder)
    }
}
