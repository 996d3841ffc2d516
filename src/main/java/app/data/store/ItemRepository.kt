package app.data.store

import app.catalog.lookup.ItemLookup
import app.catalog.model.ProductDetail
import app.database.AppDatabase

/** The junk rules of installed packages, read from the junk-rule database. */
class ItemRepository(private val lookup: ItemLookup) {

    /** The rule rows of the given package names. */
    fun loadItems(packageNames: List<String>): List<ProductDetail> = lookup.findByIds(packageNames)

    companion object {
        val instance by lazy { ItemRepository(AppDatabase.getInstance().junkDbDao()) }
    }
}
