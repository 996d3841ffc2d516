package app.cart.ui

import androidx.lifecycle.Observer

/**
 * Refreshes the list when the selected sort type is one this page handles.
 */
class SortObserver<T>(val fragment: DocumentSortFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val sortType = value as Int?
        if (fragment.filterIds.contains(sortType)) {
            fragment.refreshLargeFiles(sortType!!)
        }
    }
}
