package app.widget.pin.model

import ads.display.model.AdConfig

class FeedPage {
    var title: String = ""
    var url: String = ""
    var pageSize: Int = 1
    var items: List<AdConfig>? = null

    /** The same fields under the names the hot-news task sets: the hot items, the load state (2 empty, 3 loaded) and the first hot word. */
    var ads: List<AdConfig>?
        get() = items
        set(value) { items = value }
    var state: Int
        get() = pageSize
        set(value) { pageSize = value }
    var tag: String
        get() = title
        set(value) { title = value }
}
