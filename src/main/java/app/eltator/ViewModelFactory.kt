/*
 * Factory that builds one of three view models by requested class, else throws.
 */
package app.eltator

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseViewModel
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class ViewModelFactory : ViewModelProvider.Factory {

    override fun <T: ViewModel>create(c : Class<T>) : T {
        val viewModel: BaseViewModel = when {
            // isAssignableFrom also matches supertypes, so a request for BaseViewModel or
            // ViewModel gets a CacheViewModel, since this branch is checked first.
            c.isAssignableFrom(CacheViewModel::class.java) -> {
                CacheViewModel()
            }

            c.isAssignableFrom(StateViewModel::class.java) -> {
                StateViewModel()
            }

            c.isAssignableFrom(MediaViewModel::class.java) -> {
                MediaViewModel()
            }

            else -> {
                // The message is this call's string result followed by the class name.
                throw IllegalArgumentException(oO0OOOO0.oOo00OO(byteArrayOf(), 157) + c.name)
            }
        }

        return viewModel as T
    }
}
