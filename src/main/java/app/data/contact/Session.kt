/*
 * Mutable session record whose items stay null until assigned, which differs from an empty list.
 */
package app.data.contact

import app.data.MediaItem2

data class Session(
    var enabled: Boolean = true,
    var name: String = "",
    var timestamp: Long = 0,
    var items: List<MediaItem2>? = null,
)
