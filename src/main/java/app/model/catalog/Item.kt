package app.model.catalog

import app.model.core.Identified
import app.ui.host.Dispatcher2

/** Catalog item entry. */
class Item(override val id: Int = 1, var type: Int = 1) : Identified {

    var section: Dispatcher2? = null
    var label: String = ""

}
