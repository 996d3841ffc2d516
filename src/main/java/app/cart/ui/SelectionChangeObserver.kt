/*
 * Applies a sort mode only when the observed Int is among the host's selectedIds.
 */
package app.cart.ui

import androidx.lifecycle.Observer

class SelectionChangeObserver<T>(
    val host: CleanupFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        val id = value as Int
        if (id in host.selectedIds) {
            CleanupFragment.applySortMode(host, id)
        }
    }
}
