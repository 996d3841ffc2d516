package app.sdk.model

import app.ui.transition.model.ContentItem

class PageInfo {
    var title: String = ""
    var link: String = ""
    var page: Int = 1
    var items: List<ContentItem>? = null
}
