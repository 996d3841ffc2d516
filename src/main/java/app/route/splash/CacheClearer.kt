/*
 * A view model whose clearing empties ItemRegistry's shared item list, so its items are dropped
 * when this model is cleared.
 */
package app.route.splash

import app.base.ui.BaseViewModel
import app.store.registry.ItemRegistry
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class CacheClearer : BaseViewModel() {
    companion object {
        init {
            oO0OOOO0.oOo00OO(
                byteArrayOf(), 124
            )
        }
    }

    override fun onCleared() {
        ItemRegistry.instance.items.clear()
    }
}
