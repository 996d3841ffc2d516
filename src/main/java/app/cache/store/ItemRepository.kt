/*
 * Fetches item details for the given package names through the normalizer's DAO and normalizes
 * them in place before returning them. The companion exposes one lazily created instance.
 */
package app.cache.store

import app.items.model.ItemDetail

class ItemRepository {
    val normalizer = EntryNormalizer()

    fun resolveEntries(pkgNames: List<String>): List<ItemDetail> {
        val items = normalizer.lazyStore.value.findItems(pkgNames)
        // The return value is ignored because normalization mutates the items in the list.
        normalizer.normalizeEntries(items)
        return items
    }

    companion object RepositoryFactory {
        val lazyRepository = lazy { ItemRepository() }
        fun getRepository() = lazyRepository.value
    }
}
