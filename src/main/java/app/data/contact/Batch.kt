/*
 * Mutable holder pairing a list of MediaItem2 with a ready flag and a count that is stored apart
 * from the list's size.
 */
package app.data.contact

import app.data.MediaItem2

data class Batch(
    var ready: Boolean,
    var count: Int,
    var items: List<MediaItem2>
)
