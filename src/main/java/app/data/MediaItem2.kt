/*
 * Describes one media entry with its location, size, labels, timing, source record and status
 * fields, all mutable and with defaults. equals and hashCode cover the fields from path through
 * extra in the same order, so the two stay consistent with each other. state, progress, mimeType
 * and timestamp take no part in either one. toString shows only some of the fields, each after a
 * label decoded at run time.
 */
package app.data

import android.net.Uri
import app.crypto.base64.Base64KeyDecoder
import app.model2.ItemRecord
import app.text.Strings

class MediaItem2(
    var path: String = "",
    var size: Int = 0,
    var offset: Int = 0,
    var label: String = "",
    var title: String = "",
    var position: Long = 0L,
    var duration: Long = 0L,
    var artist: String = "",
    var source: ItemRecord? = null,
    var rank: Int = -1,
    var uri: Uri? = null,
    var extra: String = "",
    var state: Int = 0,
    var progress: Int = 0,
    var mimeType: String = "",
    var timestamp: Long = 0L
) {
    /**
     * Two items that differ only in state, progress, mimeType or timestamp compare equal. Those
     * fields can therefore change without changing set or map membership.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaItem2) return false
        if (path != other.path) return false
        if (size != other.size) return false
        if (offset != other.offset) return false
        if (label != other.label) return false
        if (title != other.title) return false
        if (position != other.position) return false
        if (duration != other.duration) return false
        if (artist != other.artist) return false
        if (source != other.source) return false
        if (rank != other.rank) return false
        if (uri != other.uri) return false
        if (extra != other.extra) return false
        return true
    }

    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + size
        result = 31 * result + offset
        result = 31 * result + label.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + artist.hashCode()
        // A null source or uri adds 0, which matches equals, where two null references count as
        // equal.
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + rank
        result = 31 * result + (uri?.hashCode() ?: 0)
        result = 31 * result + extra.hashCode()
        return result
    }

    /**
     * position, rank, uri, extra and the four status fields are left out of this text.
     */
    override fun toString(): String {
        return Base64KeyDecoder.decode(byteArrayOf(), 150) + path +
            Strings.decode(byteArrayOf(), 72) + size +
            Base64KeyDecoder.decode(byteArrayOf(), 198) + offset +
            Base64KeyDecoder.decode(byteArrayOf(), 4) + label +
            Base64KeyDecoder.decode(byteArrayOf(), 136) + title +
            Strings.decode(byteArrayOf(), 86) + duration +
            Base64KeyDecoder.decode(byteArrayOf(), 204) + artist
    }


}
