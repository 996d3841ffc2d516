/*
 * Holds one record's id, title, offset, artist, subtitle and optional Uri as a value object.
 * Equality, hashing and text output all cover the same six fields. The three val fields are fixed
 * at construction, while artist, subtitle and uri can be reassigned.
 */
package app.core.values

import android.net.Uri
import app.support.builder.codec.BuilderCodec
import app.util.text.codec.crypt.TextCodec
import strings.codec.StringCodec

/**
 * Simple DTO for records.
 *
 */
class ContentRecord(
    @JvmField
    val id: Long = 0L,
    @JvmField
    val title: String = "",
    @JvmField
    val offset: Long = 0L,
    @JvmField
    var artist: String = "",
    @JvmField
    var subtitle: String = "",
    @JvmField
    var uri: Uri? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentRecord) return false
        // Two records are equal only when all six fields match, and a null uri equals only another
        // null uri.
        return id == other.id &&
            title == other.title &&
            offset == other.offset &&
            artist == other.artist &&
            subtitle == other.subtitle &&
            uri == other.uri
    }

    override fun hashCode(): Int {
        // Mixes the same six fields as equals with multiplier 31, so equal records hash alike; for
        // id 1 and title "a" the first two steps give 1, then 31 * 1 + 97 = 128. Reassigning
        // artist, subtitle or uri changes the hash of a record already held in a hash-based
        // collection.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + artist.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + (uri?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Each field is preceded by a label from a codec call, and the finished builder is passed
        // to BuilderCodec.decodeAndBuild, whose return value becomes the string.
        val builder = StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), 189)).append(id)
            .append(StringCodec.decode(byteArrayOf(), 87))
            .append(title)
            .append(TextCodec.decode(byteArrayOf(), 204)).append(offset)
            .append(StringCodec.decode(byteArrayOf(), 172))
            .append(artist)
            .append(StringCodec.decode(byteArrayOf(), 168))
            .append(subtitle)
            .append(TextCodec.decode(byteArrayOf(), 179)).append(uri)
        return BuilderCodec.decodeAndBuild(byteArrayOf(126), 87, builder)
    }

}
