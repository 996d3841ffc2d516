/*
 * Supplies ScenesViewModel to a ViewModelProvider. Any requested class that ScenesViewModel can be
 * assigned to gets a new instance, and every other class throws IllegalArgumentException.
 */
package app.scenes.adloading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.crypto.base64.Base64KeyDecoder

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ScenesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ScenesViewModel() as T
        }
        throw IllegalArgumentException(Base64KeyDecoder.decode(byteArrayOf(), 9))
    }
}
