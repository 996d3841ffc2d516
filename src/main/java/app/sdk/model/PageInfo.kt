package app.sdk.model

import app.ui.transition.model.ContentItem

class PageInfo {
    var title: String = ""
    var link: String = ""
    var page: Int = 1
    var items: List<ContentItem>? = null

    /** The hot-news widget's state: 1 loading, 2 empty, 3 loaded. */
    var status: Int = 0
    var refreshFlag: Int = 0
    var label: String = ""
    var firstTitle: String = ""
}
