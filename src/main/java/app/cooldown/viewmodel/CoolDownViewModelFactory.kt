/*
 * Creates CoolDownViewModel for a ViewModelProvider; a requested class passes when it is
 * CoolDownViewModel or a supertype of it, and any other class throws IllegalArgumentException.
 */
package app.cooldown.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import support.text.TextDecoder

class CoolDownViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(value: Class<T>): T {
        return if (value.isAssignableFrom(CoolDownViewModel::class.java)) {
            CoolDownViewModel() as T
        } else {
            throw IllegalArgumentException(TextDecoder.decode(byteArrayOf(), 4))
        }
    }
}
