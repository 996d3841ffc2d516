/*
 * Builds the view model for the news tab screen. Only NewsItemStore is supported, created with a
 * fresh NewsConfigInit; any other requested class throws IllegalArgumentException.
 */
package app.news.hot.store

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.crypto.base64.StringDecoder
import app.news.config.NewsConfigInit

class NewsMultiViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also passes when modelClass is a supertype of NewsItemStore, such as ViewModel itself.
        if (modelClass.isAssignableFrom(NewsItemStore::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NewsItemStore(NewsConfigInit()) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 94))
    }
}
