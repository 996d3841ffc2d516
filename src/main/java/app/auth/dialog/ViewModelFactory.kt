/*
 * Supplies ReaderViewModel instances to ViewModelProvider and rejects classes that ReaderViewModel
 * is not assignable to.
 */
package app.auth.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.crypto.base64.StringDecoder

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(ReaderViewModel::class.java)) {
            throw IllegalArgumentException(StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 56))
        }
        // The cast holds because the check above proves ReaderViewModel is a T.
        return ReaderViewModel() as T
    }
}
