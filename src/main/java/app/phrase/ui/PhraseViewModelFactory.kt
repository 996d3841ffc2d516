/*
 * Produces a new PhraseViewModel for any requested class that is PhraseViewModel or one of its
 * supertypes, and throws IllegalArgumentException with a decoded message for anything else.
 */
package app.phrase.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.crypto.base64.StringDecoder

/**
 * Creates [PhraseViewModel] instances.
 */
class PhraseViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(PhraseViewModel::class.java)) {
            throw IllegalArgumentException(
                StringDecoder.decode(
                    byteArrayOf(), 14
                )
            )
        }
        // The unchecked cast holds because the check above guarantees that T is a supertype of
        // PhraseViewModel.
        return PhraseViewModel() as T
    }
}
