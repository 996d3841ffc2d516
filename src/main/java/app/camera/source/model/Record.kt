package app.camera.source.model

/**
 * One wallpaper of the wallpaper lists, in the order its list observer builds it (ImageListObserver): the image's
 * id and sort key, its full and preview urls, its file type, its name, its use and like texts, the card's width and
 * height, and whether the detail page has played it (DetailPlayStateUpdater sets it).
 */
class Record(
    val id: String,
    val sort: String,
    val title: String,
    val token: String,
    val key: String,
    val scope: String,
    val email: String,
    val label: String,
    val count: Int,
    val size: Int,
    var enabled: Boolean
)
