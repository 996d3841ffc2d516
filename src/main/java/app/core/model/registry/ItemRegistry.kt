/*
 * Keeps one shared map from an ad state's type to that state, reached through the lazy instance.
 */
package app.core.model.registry

import app.ad.nativead.state.AdState

class ItemRegistry private constructor() {

    companion object {
        val instance by lazy {
            ItemRegistry()
        }
    }

    val items: MutableMap<Int, AdState> by lazy { mutableMapOf<Int, AdState>() }

    fun getItem(id: Int): AdState? {
        return items[id]
    }

    fun register(item: AdState){
        // A later state with the same type replaces the earlier one.
        items[item.type] = item
    }
}
