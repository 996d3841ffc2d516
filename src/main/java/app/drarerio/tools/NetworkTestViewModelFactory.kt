/*
 * Builds ToolsViewModel instances for ViewModelProvider, each with a new ToolRepository.
 */
package app.drarerio.tools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.crypto.base64.Base64KeyDecoder
import app.tools.data.ToolRepository

/**
 * ViewModelProvider factory for [ToolsViewModel] that supplies its [ToolRepository].
 */
class NetworkTestViewModelFactory : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because create is generic, and the check on modelClass is what makes
     * it hold.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when modelClass is ToolsViewModel or a supertype such as ViewModel itself. Any
        // other class falls through to the exception.
        if (modelClass.isAssignableFrom(ToolsViewModel::class.java)) {
            return ToolsViewModel(ToolRepository()) as T
        }
        throw IllegalArgumentException(Base64KeyDecoder.decode(byteArrayOf(), 135))
    }
}
