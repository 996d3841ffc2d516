/*
 * Holds a pending count, an optional ListEntry and a ResultHolder slot, each next to its own
 * oO0O000 field, and this class never copies the plain values into them.
 */
package app.favorites.viewmodel

import app.data.ListEntry
import app.data.contact.ResultHolder
import app.ui.base.mvvm.BaseViewModel
import o00oOo00.oOOoOO0O.O00O00
import o00oOo00.oOOoOO0O.oO0O000
import o00oOo00.oOOoOO0O.oo0Oo000

class FavoriteViewModel : BaseViewModel() {
    var pendingCount: Int = 0
    var countLiveData = oO0O000<Int>()

    var entry: ListEntry? = null
    var entryLiveData = oO0O000<ListEntry>()
    var resultLiveData = oO0O000<ResultHolder>()

    /**
     * oO0OOOO0 ignores modelClass and returns a new FavoriteViewModel on every call.
     */
    class ViewModelFactory : O00O00.oOOOO {
        @Suppress("UNCHECKED_CAST")
        override fun <T : oo0Oo000?> oO0OOOO0(modelClass: Class<T>): T {
            return FavoriteViewModel() as T
        }
    }
}
