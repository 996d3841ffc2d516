/*
 * Builds NetworkTestViewModel for ViewModelProvider; require throws IllegalArgumentException
 * unless modelClass is NetworkTestViewModel or one of its supertypes.
 */
package app.scenes.networktest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A simple view model provider factory
 */
class NetworkTestViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(NetworkTestViewModel::class.java)) {
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 249)
        }
        return NetworkTestViewModel() as T
    }
}
