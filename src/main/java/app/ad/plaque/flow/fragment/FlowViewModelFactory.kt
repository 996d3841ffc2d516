/*
 * Creates FlowViewModel instances for a ViewModelProvider.
 */
package app.ad.plaque.flow.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.crypto.base64.StringDecoder

class FlowViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts FlowViewModel or any supertype of it, such as ViewModel itself; any other class
        // throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(FlowViewModel::class.java)) {
            return FlowViewModel() as T
        }
        throw IllegalArgumentException(
            StringDecoder.decode(byteArrayOf(), 221)
        )
    }
}
