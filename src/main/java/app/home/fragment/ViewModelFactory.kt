/*
 * Supplies ViewModel instances to a ViewModelProvider. It only builds AboutClickListener, backed
 * by a HomeRepository over a new HomeDataImpl.
 */
package app.home.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cleanup.data.HomeRepository
import app.home.data.HomeDataImpl

class ViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for AboutClickListener or any of its supertypes, so the unchecked cast
        // holds.
        if (modelClass.isAssignableFrom(AboutClickListener::class.java)) {
            return AboutClickListener(HomeRepository(HomeDataImpl())) as T
        } else {
            // Every other requested class is refused with an IllegalArgumentException.
            throw IllegalArgumentException(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 42))
        }
    }
}
