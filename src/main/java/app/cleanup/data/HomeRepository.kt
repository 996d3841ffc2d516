/*
 * Builds the home menu data: getHomeMenuData loads five lists from the SelectionStore, filters
 * each with filterItems, fills counts with updateCounts, and packs them with a day count into a
 * ParsedConfig. filterItems copies the list but writes autoClose onto the shared items, while
 * updateCounts writes count in place.
 */
package app.cleanup.data

import app.binding.AppInitializer
import app.chat.model.UpdateState
import app.crash.DateUtils
import app.feed.api.callback.AdLogger
import app.model3.ParsedConfig
import app.ui.settings.state.SelectionStore

class HomeRepository(
    val dataSource: SelectionStore
) {

    // Returns a copy without in-app-check items while the flag is on; rated items at least a day old are marked for auto close.
    fun <T : UpdateState> filterItems(list: List<T>?): List<T>? {
        // Null or empty input comes back as the same instance, not a copy.
        if (list == null || list.isEmpty()) return list
        // Removing through the copy's iterator leaves the caller's list untouched and avoids a
        // ConcurrentModificationException.
        val copy = list.toMutableList()
        val iterator = copy.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.isInAppCheck && AppInitializer.isFlagEnabled()) {
                iterator.remove()
            } else if (item.isRated) {
                item.autoClose = DateUtils.daysBetween(item.updateTime) >= 1
            }
        }
        return copy
    }

    fun <T : UpdateState> updateCounts(list: List<T>?) {
        if (list == null || list.isEmpty()) return
        for (item in list) {
            item.count = dataSource.clampIndex(item.type)
        }
    }

    suspend fun getHomeMenuData(): ParsedConfig {
        val allItems = filterItems(dataSource.loadAllItems())
        val items = filterItems(dataSource.loadItems())
        val visibleItems = filterItems(dataSource.loadVisibleItems())
        val selectionItems = filterItems(dataSource.loadSelection())
        val listenerItems = filterItems(dataSource.listeners())
        updateCounts(allItems)
        updateCounts(items)
        updateCounts(visibleItems)
        updateCounts(selectionItems)
        updateCounts(listenerItems)
        // Any exception while awaiting the stored value or counting days gives 0, so the menu
        // still builds.
        val days = try {
            AdLogger.awaitValue(AppInitializer.getStoredValue()).let { DateUtils.daysBetween(it) }
        } catch (th: Exception) {
            th.printStackTrace()
            0
        }
        return ParsedConfig(allItems, items, visibleItems, selectionItems, listenerItems, days)
    }

}
