/*
 * Lets a ViewModelProvider build HotNewsViewModel, giving it a new NewsConfigHolder on each create
 * call.
 */
package app.news.hot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.crypto.base64.Base64KeyDecoder
import app.news.config.NewsConfigHolder

class HotNewsViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class gets an IllegalArgumentException instead of a wrong-typed
        // cast.
        if (!modelClass.isAssignableFrom(HotNewsViewModel::class.java)) {
            throw IllegalArgumentException(Base64KeyDecoder.decryptBase64(byteArrayOf(), 93))
        }
        return HotNewsViewModel(NewsConfigHolder()) as T
    }
}
