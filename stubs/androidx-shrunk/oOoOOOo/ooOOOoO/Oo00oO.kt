// Stands in for androidx.lifecycle.ViewModelProvider under the name the shrunk build of the app gives it:
// o000ooO0 is get, and o00OooO0 is its Factory (o000ooO0 create).
package oOoOOOo.ooOOOoO

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class Oo00oO(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory? = null) {
    private val provider = if (factory == null) ViewModelProvider(owner) else ViewModelProvider(owner, factory)

    fun <T : ViewModel> o000ooO0(modelClass: Class<T>): T = provider.get(modelClass)

    interface o00OooO0 : ViewModelProvider.Factory {
        fun <T : ViewModel> o000ooO0(modelClass: Class<T>): T

        override fun <T : ViewModel> create(modelClass: Class<T>): T = o000ooO0(modelClass)
    }
}
