/*
 * Serves ViewModelProvider by returning a new DefaultViewModel when the requested class is
 * DefaultViewModel or one of its supertypes, and throws IllegalArgumentException for any other
 * class.
 */
package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class ViewModelFactory() : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DefaultViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DefaultViewModel() as T
        }
        throw IllegalArgumentException(oO0OOOO0.oOo00OO(byteArrayOf(), 88))
    }
}
