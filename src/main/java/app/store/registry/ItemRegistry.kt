package app.store.registry

import app.model.typed.TypedValue2

/**
 * Singleton registry that holds all typed items keyed by type ID.
 */
class ItemRegistry private constructor() {
    val items by lazy {
        mutableMapOf<Int, TypedValue2>()
    }

    fun getItem(type: Int): TypedValue2? {
        return items[type]
    }

    fun addItem(item: TypedValue2) {
        items[item.type] = item
    }

    companion object {
        val instance by lazy { ItemRegistry() }
    }
}
