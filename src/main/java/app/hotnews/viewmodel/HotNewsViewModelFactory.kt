/*
 * Creates HotNewsViewModel instances for a ViewModelProvider, each with a new NewsRepository, and
 * throws IllegalArgumentException for any other requested class.
 */
package app.hotnews.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.api.NewsRepository
import app.text.codec.EncodedStringResolver

class HotNewsViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of HotNewsViewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(HotNewsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return HotNewsViewModel(NewsRepository()) as T
        }
        throw IllegalArgumentException(EncodedStringResolver.resolve(byteArrayOf(), 5))
    }
}
