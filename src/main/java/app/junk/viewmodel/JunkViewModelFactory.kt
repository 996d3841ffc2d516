/*
 * Supplies view models to a ViewModelProvider: a requested class assignable from ItemListViewModel
 * gets a new ItemListViewModel, cast unchecked to T, and any other class gets an
 * IllegalArgumentException.
 */
package app.junk.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import oOoOOOo.oo0O0OoO.o000ooO0

class JunkViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ItemListViewModel::class.java)) {
            return ItemListViewModel() as T
        }
        throw IllegalArgumentException(o000ooO0.oO0oOOOo(byteArrayOf(), 72))
    }

}
