package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0

class ViewModelFactory() : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DefaultViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DefaultViewModel() as T
        }
        throw IllegalArgumentException(oO0OOOO0.oOo00OO(byteArrayOf(), 88))
    }
}
