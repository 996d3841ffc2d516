/*
 * Creates CoolDownViewModel when ViewModelProvider asks for it, and throws for any other class.
 */
package app.scenes.coolDown.ui

import app.text.codec.EncodedStringResolver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CoolDownViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True when modelClass is CoolDownViewModel or one of its supertypes, such as ViewModel.
        if (modelClass.isAssignableFrom(CoolDownViewModel::class.java)) {
            return CoolDownViewModel() as T
        }
        throw IllegalArgumentException(EncodedStringResolver.decode(byteArrayOf(), 208))
    }
}
