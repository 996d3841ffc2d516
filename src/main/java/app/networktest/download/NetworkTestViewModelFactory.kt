package app.networktest.download

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NetworkTestViewModelFactory : ViewModelProvider.Factory {
    
    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(NetworkTestViewModel::class.java))
            throw IllegalArgumentException(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 154))
        return NetworkTestViewModel() as T
    }
}// <METADATA>{"v":1}</METADATA>
