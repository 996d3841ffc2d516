package app.data.contact

import app.data.MediaItem

data class Batch(
    var ready: Boolean,
    var count: Int,
    var items: List<MediaItem>
)
