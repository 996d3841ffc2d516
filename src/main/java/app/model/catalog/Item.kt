package app.model.catalog

import app.model.core.Identified
import app.ui.host.Dispatcher2
import com.chad.library.adapter.base.entity.MultiItemEntity

/** Catalog item entry; its type is the list item type (2: an ad slot). */
class Item(override val id: Int = 1, var type: Int = 1) : Identified, MultiItemEntity {

    override val itemType: Int
        get() = type

    var section: Dispatcher2? = null
    var label: String = ""

}
