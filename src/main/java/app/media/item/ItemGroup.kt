/*
 * Holds an optional list of media items together with an expanded flag.
 */
package app.media.item

data class ItemGroup(
    val items: List<MediaItem>?,
    val expanded: Boolean
)
