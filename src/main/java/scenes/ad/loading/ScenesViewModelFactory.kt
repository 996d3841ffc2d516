/*
 * Lets ViewModelProvider build ScenesViewModel through its no-argument constructor.
 */
package scenes.ad.loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.crypto.base64.StringDecoder

class ScenesViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        // This check also accepts a supertype such as ViewModel itself. Any unrelated class throws
        // IllegalArgumentException.
        if (c.isAssignableFrom(ScenesViewModel::class.java)) {
            return ScenesViewModel() as T
        }
        throw IllegalArgumentException(
            StringDecoder.decode(
                byteArrayOf(),
                188
            )
        )
    }
}
