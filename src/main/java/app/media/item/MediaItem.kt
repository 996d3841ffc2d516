/*
 * Describes one media item: optional title and author, plus timestamp, uri and path.
 */
package app.media.item

data class MediaItem(
    val title: String?,
    val author: String?,
    val timestamp: Long,
    val uri: String,
    val path: String
)
