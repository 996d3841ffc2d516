package app.storage.scan

import app.core.values.Tile
import app.items.model.ItemDetail
import io.reactivex.rxjava3.functions.Consumer

/**
 * Defines a strategy for scanning storage for the given items.
 */
interface Scanner {
    /**
     * Scans for the given set of items and reports the results via the callback.
     *
     * @param groupedItems a mapping of package names to lists of [ItemDetail]
     * @param source       scan source parameter
     * @param callback     receives each [Tile] as it finishes scanning
     */
    fun scan(
        groupedItems: Map<String, List<ItemDetail>>,
        source: Int = -1,
        callback: Consumer<Tile>)
}
