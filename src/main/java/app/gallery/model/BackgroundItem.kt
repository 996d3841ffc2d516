package app.gallery.model

import app.ui.host.HostListener
import com.chad.library.adapter.base.entity.MultiItemEntity

class BackgroundItem(
    itemType: Int = TYPE_IMAGE
) : MultiItemEntity {
    companion object {
        const val TYPE_IMAGE = 1
        const val AD_TYPE_BANNER = 2
    }

    override val itemType: Int = itemType
    var path = ""

    // Banner ad shown by a banner item, created on its first bind
    var image: HostListener? = null
}
