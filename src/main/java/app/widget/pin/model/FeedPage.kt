package app.widget.pin.model

import ads.display.model.AdConfig

class FeedPage {
    var title: String = ""
    var url: String = ""
    var pageSize: Int = 1
    var items: List<AdConfig>? = null
}
