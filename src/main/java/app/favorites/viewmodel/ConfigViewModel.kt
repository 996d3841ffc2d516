/*
 * Holds a Quota value and a separate oO0O000 field for it, and nothing here keeps the two in step.
 */
package app.favorites.viewmodel

import app.data.contact.Quota
import app.ui.base.mvvm.BaseViewModel
import o00oOo00.oOOoOO0O.O00O00
import o00oOo00.oOOoOO0O.oO0O000
import o00oOo00.oOOoOO0O.oo0Oo000

class ConfigViewModel : BaseViewModel() {
    var quota = Quota()
    var quotaLiveData = oO0O000<Quota>()

    /**
     * oO0OOOO0 ignores modelClass and returns a new ConfigViewModel on every call.
     */
    class ViewModelFactory : O00O00.oOOOO {
        @Suppress("UNCHECKED_CAST")
        override fun <T : oo0Oo000?> oO0OOOO0(modelClass: Class<T>): T {
            return ConfigViewModel() as T
        }
    }
}
