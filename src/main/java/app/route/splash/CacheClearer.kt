package app.route.splash

import app.main.base.ui.viewmodel.BaseViewModel
import app.store.registry.ItemRegistry
import o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0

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
