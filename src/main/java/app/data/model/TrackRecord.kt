/*
 * Immutable track metadata; only lyrics may be null.
 */
package app.data.model

data class TrackRecord(
    val id: Long,
    val title: String,
    val artist: String,
    val album: String,
    val path: String,
    val coverUrl: String,
    val lyrics: String?
)
