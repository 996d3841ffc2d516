/*
 * Carries a track's metadata, file details and related references as mutable fields. Equality and
 * hashing use one subset of the fields, and the text form uses a smaller one. type, subtitle and
 * position take no part in equals or hashCode, so items that differ only there count as equal.
 */
package app.core.values

import android.net.Uri
import app.util.text.codec.crypt.TextCodec
import strings.codec.StringCodec

/**
 * Simple DTO for the MediaItem data model.
 *
 */
class MediaItem(
    @JvmField
    var name: String = "",
    @JvmField
    var trackNumber: Int = 0,
    @JvmField
    var discNumber: Int = 0,
    @JvmField
    var artist: String = "",
    @JvmField
    var album: String = "",
    @JvmField
    var duration: Long = 0,
    @JvmField
    var size: Long = 0,
    @JvmField
    var path: String = "",
    @JvmField
    var source: app.gallery.model.MediaItem? = null,
    @JvmField
    var state: Int = -1,
    @JvmField
    var uri: Uri? = null,
    @JvmField
    var type: Int = 0,
    @JvmField
    var subtitle: String = "",
    @JvmField
    var position: Int = 0
) {

    override fun toString(): String {
        // Prints name, track and disc numbers, artist, album, size and path after codec-produced
        // labels; duration, source, state, uri, type, subtitle and position are left out.
        return "${StringCodec.decode(byteArrayOf(), 173)}${name}" +
            "${TextCodec.decode(byteArrayOf(), 186)}${trackNumber}" +
            "${TextCodec.decode(byteArrayOf(), 80)}${discNumber}" +
            "${StringCodec.decode(byteArrayOf(), 166)}${artist}" +
            "${TextCodec.decode(byteArrayOf(), 85)}${album}" +
            "${TextCodec.decode(byteArrayOf(), 222)}${size}" +
            "${StringCodec.decode(byteArrayOf(), 13)}${path}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaItem) return false
        // source compares through the gallery model class's own equals, which is a different type
        // from this one despite the shared simple name; null on both sides counts as a match.
        return name == other.name &&
            trackNumber == other.trackNumber &&
            discNumber == other.discNumber &&
            artist == other.artist &&
            album == other.album &&
            duration == other.duration &&
            size == other.size &&
            path == other.path &&
            source == other.source &&
            state == other.state &&
            uri == other.uri
    }

    override fun hashCode(): Int {
        // Covers the same eleven fields as equals, so equal items hash alike. Int fields are added
        // directly, and a null source or uri adds 0.
        var result = name.hashCode()
        result = 31 * result + trackNumber
        result = 31 * result + discNumber
        result = 31 * result + artist.hashCode()
        result = 31 * result + album.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + state
        result = 31 * result + (uri?.hashCode() ?: 0)
        return result
    }
}
