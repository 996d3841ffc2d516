/*
 * Wraps an optional media item with playing and hidden flags.
 */
package app.media.item

data class QueueEntry(
    val item: MediaItem?,
    val playing: Boolean,
    val hidden: Boolean
)
