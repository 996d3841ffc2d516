/*
 * Keeps a favourites list of MediaItem2 values that one lazily created FavoriteStore instance
 * shares. Every method changes items and then passes the items list itself to itemsLiveData
 * through o00Oo000. addAll and toggle never add an item that is already present by equals.
 */
package app.favorites.store

import app.data.MediaItem2
import o00oOo00.oOOoOO0O.oO0O000

class FavoriteStore {
    /**
     * This list is public and mutable, so changes made on it directly are not passed to
     * itemsLiveData until a store method next runs.
     */
    val items = ArrayList<MediaItem2>()
    val itemsLiveData = oO0O000<List<MediaItem2>>()

    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.NONE) {
            FavoriteStore()
        }

        val instance: FavoriteStore
            get() {
                return lazyInstance.value
            }
    }

    fun clear() {
        items.clear()
        itemsLiveData.o00Oo000(items)
    }
    fun remove(baseData: MediaItem2) {
        if (items.contains(baseData)) {
            items.remove(baseData)
        }

        itemsLiveData.o00Oo000(items)
    }

    /**
     * If removeItems is true, matching entries are taken out and then added again at the end:
     * items [A,B,C] with favoriteItems [A] gives [B,C,A]. If it is false, [A,B,C] stays as it is,
     * and a repeated D in favoriteItems is added only once.
     */
    fun addAll(favoriteItems: List<MediaItem2>, removeItems: Boolean) {
        if (removeItems) {
            items.removeAll(favoriteItems)
        }

        for (item in favoriteItems) {
            if (!items.contains(item)) {
                items.add(item)
            }
        }

        itemsLiveData.o00Oo000(items)
    }

    /**
     * A second call with the same item undoes the first one, but an item that is added again goes
     * to the end of the list.
     */
    fun toggle(baseData: MediaItem2) {
        if (!items.contains(baseData)) {
            items.add(baseData)
        } else {
            items.remove(baseData)
        }

        itemsLiveData.o00Oo000(items)
    }
}
