/*
 * Supplies SelectionViewModel instances to the lifecycle provider, creating a new one on each
 * create call.
 */
package app.junk.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.crypto.base64.StringDecoder

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        // Passes when c is SelectionViewModel or a supertype such as ViewModel; any other class
        // throws.
        if (!c.isAssignableFrom(SelectionViewModel::class.java)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 238))
        }
        return SelectionViewModel() as T
    }
}
