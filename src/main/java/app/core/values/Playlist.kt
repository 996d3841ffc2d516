/*
 * Groups an owner pair, a stored duration and a mutable list of tiles, with equality and hashing
 * over all three fields.
 */
package app.core.values

import app.support.builder.codec.BuilderCodec
import app.util.text.codec.crypt.TextCodec

/**
 * Simple DTO for the Playlist data model.
 *
 */
class Playlist(
    owner: KeyValuePair? = null,
    @JvmField
    var duration: Long = 0L,
    @JvmField
    var tiles: MutableList<Tile>? = null
) {

    @JvmField
    var owner: KeyValuePair? = owner

    /**
     * Returns the stored duration field as it is; it is not recomputed from tiles.
     */
    fun totalDuration(): Long {
        return duration
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextCodec.decode(byteArrayOf(), 222)).append(owner)
            .append(TextCodec.decode(byteArrayOf(), 22)).append(duration)
            .append(TextCodec.decode(byteArrayOf(), 222)).append(tiles)
        return BuilderCodec.decodeAndBuild(byteArrayOf(106), 67, builder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Playlist) return false
        // tiles equality goes element by element through Tile.equals, in list order, and two null
        // lists count as equal.
        return owner == other.owner && duration == other.duration && tiles == other.tiles
    }

    override fun hashCode(): Int {
        var result = owner?.hashCode() ?: 0
        result = 31 * result + duration.hashCode()
        result = 31 * result + (tiles?.hashCode() ?: 0)
        return result
    }

}
